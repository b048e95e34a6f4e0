/*
 * Shows a grouped city list with a side index and returns the tapped city to the caller. initData
 * observes UtilsViewModel.cities and asks it to load. handleCities turns each delivery into
 * adapter items and index labels. The side index and the list are linked only through group names:
 * picking a label scrolls the list to the header item whose group matches it, ignoring case.
 */
package com.comm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ui.R
import com.comm.ui.adapter.ChooseCityAdapter
import com.comm.ui.adapter.CityItem
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.databinding.ActivityChooseCityBinding
import com.comm.ui.model.UtilsViewModel
import com.comm.ui.view.QuickCharacterIndex
import com.daldara.api.user.CityGroupResource

/**
 * Registered with ARouter under this path.
 */
@Route(path = "/Comm/ChooseCityActivity")
class ChooseCityActivity : UIActivity<ActivityChooseCityBinding>() {
    private val cityAdapter by lazy { ChooseCityAdapter() }
    private val viewModel by viewModels<UtilsViewModel> ()

    override fun prepareViewState(savedInstanceState: Bundle?) {
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder()
            .title("选择城市")
            .build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeData()
        viewModel.loadCities()
    }

    override fun onRetry() {
        viewModel.loadCities()
    }

    override fun getSuccessLayoutId(): Int = R.layout.activity_choose_city

    private fun observeData() {
        viewModel.cities.observe(this, Observer {
            handleCities(it)
        })
    }

    /**
     * A null or empty list shows the empty view. Otherwise ChooseCityAdapter.groupCities flattens
     * the groups into list items, and the index gets one label per group, in the groups' order.
     */
    private fun handleCities(cities:List<CityGroupResource>?){
        showContent()

        if (cities.isNullOrEmpty()){
            showEmptyView()
        } else {
            val items: List<CityItem> = ChooseCityAdapter.groupCities(cities)
            binding.quickCharacterIndex.setIndexArray(cities.map {
                // A group named HOT, in any case, gets the marker label instead of its name;
                // onIndexSelected maps that marker back to "hot".
                if (it.group.equals("HOT",true))
                    "\uD83D\uDD25"
                else
                    it.group
            }.toTypedArray())

            cityAdapter.setNewData(items)
        }
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {

        initViews()
    }

    /*
    * 初始化View
    * */
    private fun initViews() {
        binding.mainRecycler.layoutManager = LinearLayoutManager(this)
        binding.mainRecycler.adapter = cityAdapter
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = cityAdapter.data[position]
            val cid = item.content.id
            val cityname = item.content.city_name_cn
            val intent = Intent().apply {
                putExtra("cityid", cid)
                putExtra("cityname", cityname)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.quickCharacterIndex.setOnTouchIndexChangedListener(object : QuickCharacterIndex.OnIndexTouchListener {
            override fun onIndexSelected(word: String?) {
                binding.currentIndexText.text = word
                // The marker label becomes "hot", which matches a group named HOT because the
                // comparison below ignores case; any other label is used as it is.
                val group = if (word == "\uD83D\uDD25") { //火
                    "hot"
                } else {
                    word
                }
                //滚动到所匹配的分组
                cityAdapter.data.forEachIndexed { index, data ->
                    val sameDevice = data.group.group.equals(group, true)
                    // Only header items count, so picking B scrolls to the B header and not to a
                    // city inside it. The loop never breaks, so each matching header gets its own
                    // scroll call.
                    if (data.isHeader && sameDevice) {
                        binding.mainRecycler.smoothScrollToPosition(index)
                    }
                }
            }

            override fun onTouchAction(action: Int) {
                // The current-index text is shown while a finger is down on the index and hidden
                // on release.
                when (action) {
                    MotionEvent.ACTION_DOWN -> binding.currentIndexText.visibility = View.VISIBLE
                    MotionEvent.ACTION_UP -> binding.currentIndexText.visibility = View.GONE
                }
            }
        })

    }

}
