/*
 * Converts bargain API resources into UI beans. toProductBean copies a BargainListResource into a
 * new ProductBean and builds nested ShopExtraBean and UserBean objects when extra is present. It
 * hands the prices to toPriceGroup, which turns each PriceStruct into a PriceBean through
 * toPriceBean. Every call creates new beans.
 */
package com.module.index.model

import com.comm.ui.bean.bargain.PriceBean
import com.comm.ui.bean.bargain.PriceGroupBean
import com.comm.ui.bean.bargain.ProductBean
import com.comm.ui.bean.shop.ShopExtraBean
import com.comm.ui.bean.user.UserBean
import com.daldara.api.shop.BargainListResource
import com.daldara.api.value.PriceStruct

fun BargainListResource.Prices.toPriceGroup(): PriceGroupBean {
    val priceGroupBean = PriceGroupBean()
    priceGroupBean.originPrice = origin.toPriceBean()
    priceGroupBean.nowPrice = now.toPriceBean()
    // delta is optional, so a missing delta leaves deltaPrice null instead of an empty PriceBean.
    priceGroupBean.deltaPrice = delta?.toPriceBean()
    return priceGroupBean
}

fun PriceStruct.toPriceBean(): PriceBean {
    val priceBean = PriceBean()
    priceBean.amount = amount
    priceBean.display = display
    return priceBean
}

fun BargainListResource.toProductBean(): ProductBean {
    val productBean = ProductBean()
    // A null id becomes an empty string, not the text "null".
    productBean.bargainId = id?.toString() ?: ""
    productBean.cover = cover
    productBean.shareImage = share_image
    productBean.title = title
    productBean.bargainStatus = bargain_status
    // A missing status label falls back to a fixed default label.
    productBean.bargainStatusLabel = bargain_status_label ?: "再种草"
    productBean.shopName = name
    productBean.region = region
    productBean.distance = distance
    productBean.viewCount = view_count
    productBean.bargainCount = bargain_count
    productBean.isBookmark = is_bookmarked
    productBean.labelImageUrl = label_img
    // bargainExtra is set only when extra exists; otherwise it keeps the ProductBean default.
    extra?.let {
        productBean.bargainExtra = ShopExtraBean().apply {
            subjectTitle = it.title
            dishName = it.dish_name
            images = it.images
            subjectAlias = it.subject_alias
            user = UserBean().apply {
                alias = it.user.alias
                name = it.user.name
                avt = it.user.avt
            }
        }
    }
    productBean.priceGroup = price.toPriceGroup()
    // A null is_multiple is stored as 0.
    productBean.isMultiple = is_multiple ?: 0
    return productBean
}
