/*
 * Cover string plus the DestinationBean that toDestination turns into a Destination.
 */
package com.comm.ui.bean.shop

import java.io.Serializable

data class SerializableShopBlindBoxData(
    val cover: String,
    val destination: DestinationBean
): Serializable
