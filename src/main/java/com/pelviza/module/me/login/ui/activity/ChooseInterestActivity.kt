/*
 * Shows the recommended scenes in a list. onCreate registers an observer on the view model's
 * result LiveData. Then, if the base class has no contentView yet, it shows the loading view and
 * requests the first page. The list adapter is built with the view model's sceneList, and the
 * observer switches to the content view when the success code arrives.
 */
package com.pelviza.module.me.login.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import com.pelviza.base.model.service.api.MeApi
import com.pelviza.core.base.helper.DataBindingHelper
import com.pelviza.core.base.helper.DataBindingHelper.ViewModelFactory
import com.pelviza.core.base.view.BaseDaggerActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityChooseInterestBinding
import com.pelviza.library.utils.DisplayUtils
import com.pelviza.module.me.login.ui.adapter.ChooseScenesAdapter
import com.pelviza.module.me.login.viewModel.AccountViewModel
import javax.inject.Inject

class ChooseInterestActivity : BaseDaggerActivity() {

    /**
     * Created on first access, so the layout is set up only when initListener or initView first
     * reads it.
     */
    private val binding by lazy {
        DataBindingHelper.setContentView<ActivityChooseInterestBinding>(
            this,
            R.layout.activity_choose_interest
        )
    }

    /**
     * Reading this before injection has set meApi throws UninitializedPropertyAccessException,
     * because the factory needs meApi to build AccountViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(AccountViewModel(meApi))).get(AccountViewModel::class.java)
    }

    @Inject
    lateinit var meApi: MeApi

    private var adapter: ChooseScenesAdapter? = null


    override fun initView(savedInstanceState: Bundle?): ViewDataBinding? {

        initListener()

        return binding
    }

    private fun initListener() {
        adapter = ChooseScenesAdapter(viewModel.sceneList)
        binding.rvChooseScenes.adapter = adapter
        binding.rvChooseScenes.layoutManager = DisplayUtils.createLayoutManager()
    }

    override fun errorViewOnClick() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initObserver()

        val filter = contentView

        if (filter == null) {
            showLoadingView()
            viewModel.getRecommendThemes(false)
        }
    }

    private fun initObserver() {
        viewModel.resultLiveData.observe(this, Observer {
            // The !! throws if a null result is posted; any code other than the success code is
            // ignored.
            when (it!!.getCode()) {
                AccountViewModel.GET_RECOMMEND_LIST_SUCCESS -> {
                    showContentView()
                }
            }
        })
    }

}
