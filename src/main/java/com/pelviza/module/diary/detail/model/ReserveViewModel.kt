/*
 * Backs a shop's discount reservation data: it checks point admission for a shop, exchanges points
 * for an amount, and pages through reservation or discount-instance lists. The list request stores
 * the response's bind, VIP and non-VIP description fields alongside the accumulated reserves and
 * reports on stateObserver with BIND_CODE. The exchange reports with CONVERT_SUCCESS_CODE, and the
 * admission check posts to verifyGold. Each list page goes through advancePage first, and the page
 * value decides whether reserves are reset.
 */
package com.pelviza.module.diary.detail.model

import androidx.lifecycle.MutableLiveData
import com.comm.ui.bean.discount.ReserveBean
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.core.model.bean.discount.ConvertInfoBean
import com.pelviza.core.model.bean.discount.VerifyGoldBean
import io.reactivex.Observable

class ReserveViewModel : BaseViewModel() {


    /**
     * reserves accumulates across pages and is cleared only when a response arrives while page is
     * 1.
     */
    val reserves = mutableListOf<ReserveBean>()
    var bindTel = false
    var vipLevel = 0
    var notVipDesc: String = ""
    /**
     * verifyGold is posted only when the response carries data.
     */
    val verifyGold = MutableLiveData<VerifyGoldBean?>()

    fun requestVerifyGold(shopId: String) {
        ModelHolder.getInstance().logger.accountApi.verifyDiscountPointAdmission(shopId)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<VerifyGoldBean> {
                    override fun onResult(bean: BaseBean<VerifyGoldBean>) {
                        if (bean.data != null) {
                            verifyGold.postValue(bean.data)
                        }
                    }
                }))
    }

    fun exchangeGold(shopId: String, amount: String) {
        // createDiscountPointAdmission takes the amount before the shop id, the reverse of this method's order.
        ModelHolder.getInstance().logger.userApi.createDiscountPointAdmission(amount, shopId)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<ConvertInfoBean> {
                    override fun onResult(bean: BaseBean<ConvertInfoBean>) {
                        // Either branch posts CONVERT_SUCCESS_CODE, and only the message differs:
                        // the server's info text when present, a fixed fallback text otherwise.
                        if (bean.data != null && bean.data?.info != null) {
                            stateObserver.postValue(MessageBean2(bean.data?.info!!, code = CONVERT_SUCCESS_CODE))
                        } else {
                            stateObserver.postValue(MessageBean2("兑换成功", code = CONVERT_SUCCESS_CODE))
                        }

                    }
                }))
    }

    /**
     * all selects getShopDiscountInstances instead of getDiscountInstanceReserves. Both use the same page.
     */
    fun loadReserves(id: String, all: Boolean = false, loadMore: Boolean = false) {
        if (!advancePage(loadMore)) return
        val observable: Observable<BaseBean<MutableList<ReserveBean>>> = if (all) ModelHolder.getInstance().logger.userApi
                .getShopDiscountInstances(id, page)
        else ModelHolder.getInstance().logger.userApi
                .getDiscountInstanceReserves(id, page)
        observable
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter())
                .compose(applyNextPageCheck())
                .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<MutableList<ReserveBean>> {
                    override fun onResult(bean: BaseBean<MutableList<ReserveBean>>) {
                        bindTel = bean.isBindTel
                        vipLevel = bean.isVip
                        notVipDesc = bean.notVipDec
                        // count is read before the page-1 clear, so ps is the size before this
                        // response; a refresh after 20 items posts ps 20, and pc is the new batch
                        // size, or 0 when data is null.
                        val count = reserves.size
                        // The reset is keyed on page, not loadMore, and page is read when the
                        // response arrives.
                        if (page == 1) {
                            reserves.clear()
                        }
                        bean.data?.let {
                            reserves.addAll(it)
                        }
                        stateObserver.postValue(MessageBean2(code = BIND_CODE, loadMore = loadMore, ps = count, pc = bean.data?.size
                                ?: 0))
                    }
                }))
    }

    companion object {
        const val BIND_CODE = 3021
        const val CONVERT_SUCCESS_CODE = 3022
    }
}
