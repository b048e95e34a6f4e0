package com.module.index.order.epoxy

/**
 * 预约信息规格
 * @param isReservation 是否需要预约
 * @param reservation 预约文本
 * @param customerName 客户姓名
 * @param customerPhone 客户电话
 */
data class ReservationSpec(
    val isReservation : Boolean,
    val reservation : String?,
    val customerName : String,
    val customerPhone : String
)
