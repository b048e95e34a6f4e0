/*
 * Pairs a display string with an Int amount.
 */
package com.comm.core.model.bean

import java.io.Serializable

/**
 * amount defaults to 0 when it is not given.
 */
data class Price(
    var display: String? = null,
    var amount: Int = 0
): Serializable
