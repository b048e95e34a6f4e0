/*
 * Fetches the data for a shop list screen (shops, banners, discount broadcasts, vault info,
 * invitation records, gold verification and check-in results) through the ModelHolder APIs. Each
 * request runs through applySchedulers and a BaseBean filter, and its result goes to a
 * BeanCallback. Some results are stored in public lists or fields and announced with a numeric
 * code on stateObserver, so the view should read those lists only after the matching code arrives.
 * Other results are posted straight to their own MutableLiveData. loadShops shares paging state
 * (loading, page, hasMore) with BaseViewModel and rebuilds queryParams on each call.
 */
package com.pelviza.module.diary.main.model

import androidx.lifecycle.MutableLiveData
import com.comm.ui.bean.BannerBean
import com.comm.ui.bean.shop.ShopBean
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.core.model.bean.discount.CheckInResultBean
import com.pelviza.core.model.bean.discount.DiscountBroadcastBean
import com.pelviza.core.model.bean.discount.DiscountVaultBean
import com.pelviza.core.model.bean.discount.InvitationRecordBean
import com.pelviza.core.model.bean.discount.VerifyGoldBean
import com.pelviza.library.utils.CoordinateConverter

/**
 * 主页View的ViewModel
 */
class NearbyViewModel : BaseViewModel() {

    /**
     * Set only by loadDiscountVault; stays null until the first response with non-null data, and
     * VAULT_LOADED is posted right after it is assigned.
     */
    var discountVault: DiscountVaultBean? = null

    /**
     * Replaced on a fresh loadShops and appended to on load-more, so it holds every page fetched
     * since the last fresh load.
     */
    val shops = mutableListOf<ShopBean>()

    /**
     * Replaced as a whole only when a non-empty list arrives; a null or empty response keeps the
     * previous banners.
     */
    val banners = mutableListOf<BannerBean>()

    val discountBroadcasts = mutableListOf<DiscountBroadcastBean>()

    /**
     * Shared by every loadShops call and cleared at its start, so keys from a search request never
     * reach a paged request or the reverse.
     */
    var queryParams: MutableMap<String, String> = mutableMapOf()

    // LiveData
    val verifyGoldData: MutableLiveData<VerifyGoldBean> = MutableLiveData()
    val checkInResultData: MutableLiveData<CheckInResultBean> = MutableLiveData()
    val invitationRecordData: MutableLiveData<InvitationRecordBean> = MutableLiveData()


    /**
     * 校验金牌红人
     */
    fun verifyGold(shopId: String) {
        // A response with null data posts nothing, so observers of verifyGoldData see no event at
        // all in that case.
        ModelHolder.getInstance().logger.accountApi.verifyDiscountPointAdmission(shopId)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showToast = false, callback = object : BeanCallback<VerifyGoldBean> {
                    override fun onResult(bean: BaseBean<VerifyGoldBean>) {
                        if (bean.data != null) {
                            verifyGoldData.postValue(bean.data)
                            return
                        }
                    }
                }))
    }

    /**
     * 加载banner
     */
    fun loadBanners(type: Int = 4) {
        // Unlike the other loaders, both outcomes post a code: BANNERS_LOADED after the list is
        // refilled, or BANNERS_EMPTY when data is null or empty.
        ModelHolder.getInstance().logger.accountApi.getBanners(type)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showToast = false, callback = object : BeanCallback<List<BannerBean>> {
                    override fun onResult(bean: BaseBean<List<BannerBean>>) {
                        if (bean.data != null && bean.data.isNotEmpty()) {
                            banners.clear()
                            banners.addAll(bean.data)
                            stateObserver.postValue(MessageBean2(code = BANNERS_LOADED))
                            return
                        }
                        stateObserver.postValue(MessageBean2(code = BANNERS_EMPTY))
                    }
                }))
    }

    /**
     * 加载打折广播
     */
    fun loadDiscountBroadcasts() {
        ModelHolder.getInstance().logger.accountApi.getDiscountBroadcasts()
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showToast = false, callback = object : BeanCallback<List<DiscountBroadcastBean>> {
                    override fun onResult(bean: BaseBean<List<DiscountBroadcastBean>>) {
                        if (bean.data != null) {

                            // A non-null but empty list still clears the broadcasts and posts
                            // BROADCASTS_LOADED, unlike loadBanners which keeps old data on empty.
                            discountBroadcasts.clear()
                            discountBroadcasts.addAll(bean.data)
                            stateObserver.postValue(MessageBean2(code = BROADCASTS_LOADED))
                            return
                        }
                    }
                }))
    }

    /**
     * 获取金库信息
     */
    fun loadDiscountVault() {
        ModelHolder.getInstance().logger.accountApi.getDiscountVault()
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showToast = false, callback = object : BeanCallback<DiscountVaultBean> {
                    override fun onResult(bean: BaseBean<DiscountVaultBean>) {
                        if (bean.data != null) {
                            discountVault = bean.data
                            stateObserver.postValue(MessageBean2(code = VAULT_LOADED))
                            return
                        }
                    }
                }))
    }

    /**
     * 获取邀请记录
     */
    fun loadInvitationRecord() {
        ModelHolder.getInstance().logger.accountApi.getDiscountVaultInvitedUsers()
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showToast = false, callback = object : BeanCallback<InvitationRecordBean> {
                    override fun onResult(bean: BaseBean<InvitationRecordBean>) {
                        if (bean.data != null) {
                            invitationRecordData.postValue(bean.data)
                            return
                        }
                    }
                }))
    }

    /**
     * 加载商家数据
     */
    fun loadShops(loadMore: Boolean, keyword: String? = "", isSearch: Boolean = false) {
        // Runs only while loading is true, then clears it, so any further call returns at once
        // until the flag is set true again elsewhere.
        if (!loading) return

        loading = false
        queryParams.clear()
        // Passed to applyBaseBeanFilter so that a load-more request (-2) can be told apart from a
        // fresh load (-1).
        val code = if (loadMore) -2 else -1

        //前置判断
        if (!advancePage(loadMore)) return

        // Search requests send only "search", with null sent as an empty string and no page or
        // location. List requests send page and the WGS84 location string.
        if (isSearch) {
            //查询商家
            if (keyword != null) {
                queryParams.put("search", keyword)
            } else {
                queryParams.put("search", "")
            }

        } else {
            queryParams.put("page", page.toString())
            queryParams.put("location", CoordinateConverter.getWgs84LocationString())
        }

        ModelHolder.getInstance().logger.userApi.getShops(queryParams)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter(code))
                .compose(applyNextPageCheck())
                .subscribe(getObserver(showToast = false, isList = true, callback = object : BeanCallback<List<ShopBean>> {
                    override fun onResult(bean: BaseBean<List<ShopBean>>) {
                        // Captured before any clearing. With 20 shops loaded and a load-more
                        // returning 10, position is 20 and count is 10, which marks the inserted
                        // range 20 to 29.
                        val savePosition: Int = shops.size
                        //重新加载数据
                        if (!loadMore) {
                            shops.clear()
                        }
                        //更新数据
                        if (bean.data != null && bean.data.isNotEmpty()) {
                            shops.addAll(bean.data)
                            stateObserver.postValue(MessageBean2(code = SHOPS_LOADED, isLoadMore = loadMore, position = savePosition, count = bean.data.size))
                            return
                        }
                        // A null or empty page ends paging. On a fresh load the old shops were
                        // already cleared above, so the list is left empty.
                        hasMore = false
                        stateObserver.postValue(MessageBean2(code = 4, isLoadMore = loadMore))
                    }
                }))
    }

    /**
     * 加载签到结果
     */
    fun loadCheckInResult() {
        ModelHolder.getInstance().logger.accountApi.checkInDiscount()
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showToast = false, callback = object : BeanCallback<CheckInResultBean> {
                    override fun onResult(bean: BaseBean<CheckInResultBean>) {
                        if (bean.data != null) {
                            // Only non-null results reach checkInResultData; there is no separate
                            // empty signal.
                            checkInResultData.postValue(bean.data)
                            return
                        }
                    }
                }))
    }

    /**
     * Codes posted on stateObserver that tell the view which stored data just changed.
     */
    companion object {
        const val SHOPS_LOADED = 3001
        const val BLACK_CARD_EVENT = 3002
        const val BANNERS_LOADED = 3003
        const val BANNERS_EMPTY = 4001
        const val BROADCASTS_LOADED = 3004
        const val VAULT_LOADED = 3005
    }

}
