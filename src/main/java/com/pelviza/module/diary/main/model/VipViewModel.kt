/*
 * Loads data for a card page: navigation info, card details, and a paged list of shops near the
 * GCJ-02 location. Each result is posted to its own lazily created LiveData. loadVipRecords relies
 * on the BaseViewModel paging state through advancePage and applyNextPageCheck. It posts extra
 * signals on stateObserver or vipNotLoadObserver, depending on the requested type.
 */
package com.pelviza.module.diary.main.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.bean.vip.CardDetailBean
import com.comm.ui.bean.vip.CardInfoBean
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.library.utils.CoordinateConverter

/**
 * vip卡页面的ViewModel
 */
class VipViewModel : BaseViewModel() {

    val shops = mutableListOf<ShopBean>()

    var queryParams: MutableMap<String, String> = mutableMapOf()

    val cardDetailObserver: MutableLiveData<CardDetailBean> by lazy { MutableLiveData<CardDetailBean>() }
    val cardInfoObserver: MutableLiveData<CardInfoBean> by lazy { MutableLiveData<CardInfoBean>() }
    val orderResult: MutableLiveData<OrderResultBean> by lazy { MutableLiveData<OrderResultBean>() }
    val vipNotLoadObserver: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    // 商家列表
    val shopsObserver: MutableLiveData<List<ShopBean>> by lazy { MutableLiveData<List<ShopBean>>() }
    /**
     * Holds the refreshing argument of the latest loadVipRecords call. It is set before the paging
     * check, so it updates even when advancePage stops the request.
     */
    var refreshing = false

    fun loadCardInfo() {
        ModelHolder.getInstance().logger.userApi.getBlackCardNav()
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(showToast = false, callback = object : BeanCallback<CardInfoBean> {
                    override fun onResult(bean: BaseBean<CardInfoBean>) {
                        // A null payload is dropped silently, leaving the last posted card info in
                        // place.
                        if (bean.data != null) {
                            cardInfoObserver.postValue(bean.data)

                        }
                    }
                }))
    }

    fun loadCardDetail() {
        ModelHolder.getInstance().logger.userApi.getBlackCardInfo()
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(showToast = false, callback = object : BeanCallback<CardDetailBean> {
                    override fun onResult(bean: BaseBean<CardDetailBean>) {
                        if (bean.data != null) {
                            cardDetailObserver.postValue(bean.data)
                        }
                    }
                }))
    }

    /**
     * filter is handed to advancePage as its load-more argument, and page is read only after that
     * call has adjusted it.
     */
    fun loadVipRecords(type: String, date: String, filter: Boolean, refreshing: Boolean = false) {
        this.refreshing = refreshing
        //前置判断
        if (!advancePage(filter)) return
        ModelHolder.getInstance().logger.userApi.getBlackCardShops(type, date, CoordinateConverter.getGcj02LocationString(), page)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .compose(applyNextPageCheck())
                .subscribe(getObserver(showToast = false, callback = object : BeanCallback<List<ShopBean>> {
                    override fun onResult(bean: BaseBean<List<ShopBean>>) {
                        //更新数据
                        if (bean.data != null && bean.data.isNotEmpty()) {
                            // Posts only this page, not an accumulated list; an empty or null page
                            // posts nothing to shopsObserver.
                            shopsObserver.postValue(bean.data)
                        }
                        // What follows the page depends on type. "discount" always posts state
                        // code 4, even for an empty page. "black_card" with an empty next_page_url
                        // sets hasMore and posts 3002 to vipNotLoadObserver. Any other type posts
                        // nothing more.
                        if (type == "discount") {
                            stateObserver.postValue(MessageBean2(code = 4))
                        } else if (type == "black_card" && TextUtils.isEmpty(bean.next_page_url)) {
                            hasMore = true
                            vipNotLoadObserver.postValue(3002)
                        }
                    }
                }))
    }
}
