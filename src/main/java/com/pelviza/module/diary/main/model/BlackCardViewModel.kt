/*
 * Loads card data for a screen through the shared user API and republishes each result through
 * LiveData fields that the UI observes. Every request goes through the same scheduler and
 * base-bean filtering chain. Each callback posts its payload only when it is not null. The two
 * shop loaders share one list and the paging state: each first asks advancePage whether to go on,
 * then clears or extends shopList according to page, and then posts a state code so the observer
 * can redraw. The black card list can end with an added title row, whose position is kept in
 * pageIndex.
 */
package com.pelviza.module.diary.main.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.bean.vip.CardDetailBean
import com.comm.ui.bean.vip.CardInfoBean
import com.comm.ui.bean.vip.VipShareImageBean
import com.comm.ui.bean.vip.WithdrawBean
import com.comm.ui.bean.vip.WithdrawStoreBean
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.bean.me.ServiceBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.library.utils.CoordinateConverter

class BlackCardViewModel : BaseViewModel() {

    /**
     * Position of the title row in shopList, or -1 until one is added. It is set to the list size
     * just before the row is appended, so with 12 shops it becomes 12, which is the row's index.
     */
    var pageIndex = -1

    /**
     * Gives the setter the Java name setIsLoading. While this is true, loadShops neither clears
     * the list on page 1 nor appends the title row.
     */
    @set:JvmName("setIsLoading")
    var isLoading: Boolean = false

    var hasMore3 :Boolean = true

    /**
     * Shared by loadShops and loadDiscountShops, so a response from either one replaces or extends
     * what the other loaded.
     */
    var shopList: MutableList<ShopBean> = mutableListOf()

    var queryParams: Map<String, String> = mutableMapOf()

    /**
     * Fetches the card header info without a loading indicator and posts it to cardInfoObserver. A
     * response with null data posts nothing, so observers keep their last value.
     */
    fun loadCardInfo() {
        ModelHolder.getInstance().logger.userApi.getBlackCardNav()
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(showLoading = false,
                        callback = object : BeanCallback<CardInfoBean> {
                            override fun onResult(bean: BaseBean<CardInfoBean>) {
                                if (bean.data != null)
                                    cardInfoObserver.postValue(bean.data)
                            }
                        }
                ))
    }

    /**
     * Loads one page of shops of the given type. When advancePage returns false for this refresh
     * state, no request is made.
     */
    fun loadShops(type: String, date: String, isRefresh: Boolean) {
        if (!advancePage(isRefresh)) {
            return
        }
        ModelHolder.getInstance().logger.userApi.getBlackCardShops(type, date,
                CoordinateConverter.getGcj02LocationString(), page)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .compose(applyNextPageCheck())
                .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<List<ShopBean>> {
                    override fun onResult(bean: BaseBean<List<ShopBean>>) {
                        // Page 1 replaces the list and later pages append to it. The clear is
                        // skipped while isLoading is set.
                        if (page == 1&& !isLoading) {
                            shopList.clear()
                        }
                        if (bean.data != null)
                            shopList.addAll(bean.data)
                        // The end of the list is marked only for the black_card type, and only
                        // when the response has no next page URL.
                        if ("black_card" == type && TextUtils.isEmpty(bean.next_page_url)&& !isLoading) {
                            pageIndex = shopList.size
                            // title row shown after the last page of black card shops
                            val bean1 = ShopBean()
                            bean1. isTitle =  true
                            shopList.add(bean1)
                            // Clears hasMore once the title row is appended, so the row stays the
                            // last entry.
                            hasMore = false
                            vipNotLoadObserver.postValue(STATE_NEXT_PAGE_LOADED)
                        }
                        // Posted on every response that reaches this callback, including pages
                        // that added the title row. isRefresh is passed through so the observer
                        // can tell a refresh from an appended page.
                        stateObserver.postValue(MessageBean2(code = STATE_BLACK_CARD_LOADED, isRefresh = isRefresh))
                    }
                }))
    }

    /**
     * Same paging flow as loadShops, with the type fixed to discount. Here page 1 always clears
     * the list, whatever isLoading is, and no title row is ever appended.
     */
    fun loadDiscountShops(date: String, isRefresh: Boolean) {
        if (!advancePage(isRefresh)) {
            return
        }
        ModelHolder.getInstance().logger.userApi.getBlackCardShops("discount", date,
                CoordinateConverter.getGcj02LocationString(), page)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .compose(applyNextPageCheck())
                .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<List<ShopBean>> {
                    override fun onResult(bean: BaseBean<List<ShopBean>>) {
                        if (page == 1) {
                            shopList.clear()
                        }
                        if (bean.data != null)
                            shopList.addAll(bean.data)
                        stateObserver.postValue(MessageBean2(code = STATE_DISCOUNT_LOADED, isRefresh = isRefresh))
                    }
                }))
    }

    /**
     * Posts the share image data to shareImgObserver, only when the response carries data.
     */
    fun loadShareImage() {
        ModelHolder.getInstance().logger.userApi.getBlackCardShareImage()
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(showLoading = false,
                        callback = object : BeanCallback<VipShareImageBean> {
                            override fun onResult(bean: BaseBean<VipShareImageBean>) {
                                if (bean.data != null)
                                    shareImgObserver.postValue(bean.data)
                            }
                        }
                ))
    }

    /**
     * Same pattern as loadCardInfo, but it feeds cardDetailObserver.
     */
    fun loadCardDetail() {
        ModelHolder.getInstance().logger.userApi.getBlackCardInfo()
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(showLoading = false,
                        callback = object : BeanCallback<CardDetailBean> {
                            override fun onResult(bean: BaseBean<CardDetailBean>) {
                                if (bean.data != null)
                                    cardDetailObserver.postValue(bean.data)
                            }
                        }))
    }

    /**
     * Posts the withdraw summary to withdrawObserver when present.
     */
    fun loadWithdraw() {
        ModelHolder.getInstance().logger.userApi.getWithdrawIndex()
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(showLoading = false,
                        callback = object : BeanCallback<WithdrawBean> {
                            override fun onResult(bean: BaseBean<WithdrawBean>) {
                                if (bean.data != null)
                                    withdrawObserver.postValue(bean.data)
                            }
                        }))
    }

    /**
     * Creates a VIP order of the given type and posts the result to orderResult. Null data posts
     * nothing, so an observer waiting for the order gets no callback in that case.
     */
    fun loadOrderResult(type: String) {
        ModelHolder.getInstance().logger.userApi.createBlackCardVipOrder(type)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(showLoading = false,
                        callback = object : BeanCallback<OrderResultBean> {
                            override fun onResult(bean: BaseBean<OrderResultBean>) {
                                if (bean.data != null)
                                    orderResult.postValue(bean.data)
                            }
                        }))
    }

    /**
     * Sends the name and openId to the store withdraw endpoint and posts the returned
     * WithdrawStoreBean.
     */
    fun bindWithdrawStore(name: String, openId: String) {
        ModelHolder.getInstance().logger.userApi.storeWithdraw(name, openId)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(showLoading = false,
                        callback = object : BeanCallback<WithdrawStoreBean> {
                            override fun onResult(bean: BaseBean<WithdrawStoreBean>) {
                                if (bean.data != null)
                                    withdrawStoreObserver.postValue(bean.data)
                            }
                        }))
    }

    /**
     * Each LiveData is created on first access. postValue lets the network callbacks set it from
     * any thread; if several values are posted before the main thread runs, observers see only the
     * last one.
     */
    val cardInfoObserver: MutableLiveData<CardInfoBean> by lazy {
        MutableLiveData<CardInfoBean>()
    }

    val cardDetailObserver: MutableLiveData<CardDetailBean> by lazy {
        MutableLiveData<CardDetailBean>()
    }

    val shareImgObserver: MutableLiveData<VipShareImageBean> by lazy {
        MutableLiveData<VipShareImageBean>()
    }

    val withdrawObserver: MutableLiveData<WithdrawBean> by lazy {
        MutableLiveData<WithdrawBean>()
    }

    val orderResult: MutableLiveData<OrderResultBean> by lazy {
        MutableLiveData<OrderResultBean>()
    }

    val withdrawStoreObserver: MutableLiveData<WithdrawStoreBean> by lazy {
        MutableLiveData<WithdrawStoreBean>()
    }

    val serviceObserver: MutableLiveData<ServiceBean> by lazy {
        MutableLiveData<ServiceBean>()
    }
    /**
     * Receives STATE_NEXT_PAGE_LOADED once the black card list ends with its title row.
     */
    val vipNotLoadObserver: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Codes 3001 and 3003 are sent in MessageBean2.code on stateObserver. Code 3002 is posted on
     * its own on vipNotLoadObserver.
     */
    companion object {
        const val STATE_BLACK_CARD_LOADED = 3001

        const val STATE_NEXT_PAGE_LOADED = 3002

        const val STATE_DISCOUNT_LOADED = 3003
    }

}
