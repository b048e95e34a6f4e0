/*
 * Pairs a bargain's original price with its current price; both are required.
 */
package com.comm.ui.bean.article

import java.io.Serializable

data class BargainPrice(
    val origin: BargainPriceItem,
    val now: BargainPriceItem
) : Serializable
