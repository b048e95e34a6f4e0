/*
 * Loads flash-sale data for the index screen: a banner list, a paged product list near the current
 * coordinates and a preview of upcoming products. It also binds a WeChat account to the user. Each
 * load goes through subscribePage with a request tag and a callback that posts the response into
 * one of four LiveData fields, which the screen observes. Binding also saves the returned user
 * into AppPreferences before the user is posted.
 */
package com.module.index.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.comm.core.data.AppPreferences
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.SubscribeCallback
import com.comm.ui.bean.BannerBean
import com.comm.ui.bean.SeckillBean
import com.comm.ui.bean.user.UserBean
import com.comm.ui.util.MapHelper
import app.network.ApiService

class SeckillViewModel : BaseViewModel() {
    /**
     * Holds the whole BaseBean, not just the list, so observers can read the response wrapper
     * along with the page of items.
     */
    val seckillListLiveData = MutableLiveData<BaseBean<List<SeckillBean>>>()

    val userLiveData = MutableLiveData<UserBean>()

    val bannerLiveData = MutableLiveData<List<BannerBean>>()

    val todayNoticeLiveData = MutableLiveData<BaseBean<List<SeckillBean>>>()

    /**
     * 绑定微信
     */
    fun bindWechat(map: Map<String, String>) {
        subscribePage(ServiceCache.getScalarService(ApiService::class.java).bindAccount(map), "bind_wx", object : SubscribeCallback<UserBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                result.data?.run {
                    saveUserInfo(this)
                }
                // Posted even when data is null, so observers of userLiveData must handle a null
                // user after a response without data.
                userLiveData.postValue(result.data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(userBean: UserBean) {
        // Account fields from the nested accounts object are copied onto the top-level bean first,
        // so the values written to AppPreferences below include them; with no accounts the bean
        // keeps its own values.
        userBean.accounts?.run {
            userBean.wechatName = this.wechatName
            userBean.weiboName = this.weiboName
            userBean.tel = this.tel
            userBean.qqName = this.qqName
        }
        val appPref = AppPreferences
        appPref.apiToken = userBean.apiToken
        appPref.userAlias = userBean.userAlias
        // An empty phone number is not written, so a phone number stored earlier is kept.
        if (!TextUtils.isEmpty(userBean.tel)) {
            appPref.setUserTel(userBean.tel)
        }
        appPref.userGender = userBean.userGender
        appPref.setUserName(userBean.userNameDisplay)
        // Runs last, after the new token has been stored.
        ServiceCache.clear()
    }

    fun loadBargainBanner() {
        subscribePage(ServiceCache.getScalarService(ApiService::class.java).getBanners(5), "bargain_banner", object : SubscribeCallback<List<BannerBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<BannerBean>>) {
                bannerLiveData.postValue(result.data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        }, showLoading = false)
    }

    fun loadSeckillList(lucky: Int, readLocal: Boolean) {
        // When prepareLoad declines the load, nothing is requested and no LiveData changes.
        if (!prepareLoad(readLocal)) return
        subscribePage(ServiceCache.getScalarService(ApiService::class.java).getLuckyLionProducts(MapHelper.getCoordinateString(), lucky, pageIndex), "seckill_list", object : SubscribeCallback<List<SeckillBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<SeckillBean>>) {
                seckillListLiveData.postValue(result)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    fun loadTodayNotice() {
        val coordinate = MapHelper.getWgsLocationString()
        val userAlias = AppPreferences.userAlias
        subscribePage(ServiceCache.getScalarService(ApiService::class.java).getPreviewLuckyLionProducts(coordinate, userAlias), "today_notice", object : SubscribeCallback<List<SeckillBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<SeckillBean>>) {
                todayNoticeLiveData.postValue(result)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }
}
