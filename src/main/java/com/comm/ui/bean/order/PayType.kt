/*
 * Lists the two payment channels, ALI and WX, as enum constants.
 */
package com.comm.ui.bean.order

enum class PayType {
    ALI,
    WX
}
