/*
 * Pairs a tips string with the cover and destination held in SerializableShopBlindBoxData.
 */
package com.comm.ui.bean.shop

import java.io.Serializable

data class SerializableShopBlindBox(
    val tips: String,
    val data: SerializableShopBlindBoxData
) : Serializable
