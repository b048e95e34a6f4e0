/*
 * Loads a shop's detail using the current WGS location and an optional type, and keeps the result
 * in shop. A response with data posts SHOP_SUCCESS_CODE on stateObserver, while one without data
 * posts code 4 and leaves any earlier shop in place.
 */
package com.pelviza.module.diary.detail.model

import com.comm.ui.bean.shop.ShopBean
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.library.utils.CoordinateConverter

class RestaurantViewModel : BaseViewModel() {


    /**
     * shop stays null until the first successful load and is replaced, not merged, on each later
     * one.
     */
    var shop: ShopBean? = null


    fun loadShop(shopId: String, type: String?) {
        ModelHolder.getInstance().logger.userApi
                .getShopDetail(shopId, CoordinateConverter.getWGSLocation(), type)
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(showLoading = false, callback = object : BeanCallback<ShopBean> {
                    override fun onResult(bean: BaseBean<ShopBean>) {
                        if (bean.data != null) {
                            shop = bean.data
                            stateObserver.postValue(MessageBean2(code = SHOP_SUCCESS_CODE))
                        } else {
                            // no shop data returned
                            stateObserver.postValue(MessageBean2(code = 4))
                        }

                    }

                }))
    }

    companion object {
        const val SHOP_SUCCESS_CODE = 3001
    }
}
