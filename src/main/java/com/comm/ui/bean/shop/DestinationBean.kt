/*
 * Target whose type string selects the conversion done by toDestination.
 */
package com.comm.ui.bean.shop

import java.io.Serializable

data class DestinationBean(
    val type: String,
    val data: Any,
    val title: String
) : Serializable
