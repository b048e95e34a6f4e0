/*
 * Converts a DestinationBean to an API Destination; only type "shop-blind-box" converts, any other
 * type gives null.
 */
@file:JvmName("SerializableShopBlindBoxKt")

package com.comm.ui.bean.shop

import com.daldara.api.Destination
import com.daldara.api.ShopBlindBox

/**
 * The payload goes through toString, so a non-string data value becomes its string form.
 */
fun DestinationBean.toDestination(): Destination? =
    when (type) {
        "shop-blind-box" -> ShopBlindBox(data.toString(), this.title)
        else -> null
    }
