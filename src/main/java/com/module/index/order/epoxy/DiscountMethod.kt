/*
 * The two discount options in the order header; there, null means neither option is selected.
 */
package com.module.index.order.epoxy

enum class DiscountMethod {
    Coin,
    Coupon
}
