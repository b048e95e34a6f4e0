package com.module.index.order.epoxy

/**
 * The payment choice; PaymentMethod keeps exactly one selected, with AliPay as the default.
 */
enum class PaymentMethodSpec {
    AliPay,
    WechatPay
}
