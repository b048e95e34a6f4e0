/*
 * Shows the city selection screen for the city id saved in AppPreferences. prepareViewState reads
 * the id, and initData registers observers on IndexModel and then asks for that city's data;
 * onRetry repeats the same request. A city result is kept in selectCity and switches to the
 * content view, while an error tagged "subject_city" shows the error view.
 */
package com.module.index.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.comm.core.data.AppPreferences
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.CityBean
import com.comm.ui.bean.SelectCityBean
import com.module.index.R
import com.module.index.databinding.ActivityChoiceCityBinding
import com.module.index.model.IndexModel

/**
 * 选择城市页面
 */
class ChoiceCityActivity : UIActivity<ActivityChoiceCityBinding>() {

    private val viewModel by lazy {
        ViewModelProviders.of(this).get(IndexModel::class.java)
    }

    /**
     * Stays 0 until prepareViewState copies the stored id.
     */
    private var cityId = 0
    /**
     * Null until the first subjectCity result; initCity does nothing while it is null.
     */
    private var selectCity:SelectCityBean?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choice_city)
    }

    override fun getSuccessLayoutId() : Int = R.layout.activity_choice_city

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder().title("选择城市").build()
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        cityId = AppPreferences.cityId
    }

    override fun initData(savedInstanceState: Bundle?) {
        initObserver()
        viewModel.loadSubjectCity(cityId)
    }

    private fun initObserver(){
        viewModel.subjectCity.observe(this, Observer {
            // Null is passed through here, unlike the state observer, which unwraps with !!.
            handleCityChange(it)
        })
        viewModel.stateData.observe(this, Observer {
            handleStateChange(it!!)
        })
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView : View){
        initCity()
    }

    private fun initCity(){
        val selectCity = this.selectCity
        if (selectCity != null) {
            val currentCity: CityBean? = selectCity.currentCity
        }
    }

    private fun handleCityChange(u : SelectCityBean?){
        this.selectCity = u
        showContent()
    }

    private fun handleStateChange(bean : BaseStateBean){
        // Only error states are handled; success and other states leave the screen unchanged.
        if(bean.state == BaseViewModel.STATE_ERROR){
            if("subject_city" == bean.reqTag){//请求城市数据错误
                showErrorView()
            }
        }
    }

    override fun onRetry(){
        viewModel.loadSubjectCity(cityId)
    }
}
