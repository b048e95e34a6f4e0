/*
 * Lets the user toggle interest tags in a flexbox list and save the chosen ones from the title
 * bar's right action. initData observes then loads; a loaded list replaces the adapter's data and
 * reveals content. stateData tells the two requests apart by reqTag: a failed load shows the error
 * view and a successful save closes the screen. The selection lives in each UserInterestedBean's
 * selected flag, flipped by item clicks and read back by onRightClick.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.model.bean.UserInterestedBean
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.UIUtil
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.module.me.R
import com.module.me.databinding.ActivityEditInterestedBinding
import com.module.me.model.UserViewModel
import com.module.me.ui.adapter.UserInterestedAdapter

@Route(path = "/Me/EditInterestedActivity")
class EditInterestedActivity : UIActivity<ActivityEditInterestedBinding>() {

    /**
     * Null until initRecyclerView runs; the observer and onRightClick both go through it.
     */
    private var adapter: UserInterestedAdapter? = null

    private val viewModel: UserViewModel by lazy { ViewModelProviders.of(this)[UserViewModel::class.java] }

    override fun initData(savedInstanceState: Bundle?) {
        observeData()
        viewModel.loadUserInterested()
    }

    override fun getSuccessLayoutId() = R.layout.activity_edit_interested

    override fun onRetry() {
        viewModel.loadUserInterested()
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initRecyclerView()
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {

    }

    override fun getTitleBean(): TitleBean {
        return TitleBean.Builder()
            .title("我的兴趣偏好")
            .right(R.drawable.vec_save_black)
            .build()
    }

    private fun initRecyclerView() {
        binding.interestList.layoutManager = UIUtil.createFlexboxLayoutManager()

        adapter = UserInterestedAdapter()
        binding.interestList.adapter = adapter
        // The lambda's adapter parameter shadows the field, so data and notifyItemChanged here act
        // on the clicked adapter.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as UserInterestedBean
            // Flips the flag on the bean itself and redraws only that row, so the selection
            // survives scrolling.
            bean.selected = !bean.selected
            adapter.notifyItemChanged(position)
        }
    }

    private fun observeData() {
        viewModel.interestedData.observe(this) {
            showContent()
            // setNewData replaces the whole list, so the shown selection then comes from the
            // selected flags of the freshly loaded beans.
            adapter?.setNewData(it)
        }

        viewModel.stateData.observe(this) {
            // Only two cases act: a load error shows the error view and a save success closes the
            // screen; a save error or load success does nothing here.
            if (it!!.state == BaseViewModel.STATE_ERROR && it.reqTag == "user_interested") {
                this@EditInterestedActivity.showErrorView()
            } else if (it.state == BaseViewModel.STATE_SUCCESS && it.reqTag == "save_user_interested") {
                finish()
            }
        }
    }

    override fun onRightClick() {
        val ids = mutableListOf<String>()
        // Collects ids of selected beans in list order; an unselected bean is skipped.
        adapter!!.data.forEach {
            if (it.selected) ids.add(it.id!!)
        }

        // At least one id is required; with none, a toast is shown and no save request is made.
        if (ids.size > 0)
            viewModel.saveUserInterested(ids)
        else
            ToastUtils.showTextToast("先选择感兴趣的场景才能提交哦..")
    }
}
