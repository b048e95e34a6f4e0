/*
 * Holds one spec for each part of the order page (header, reservation, payment method and
 * description), each matching the parameter of an Epoxy view's setSpec.
 */
package com.module.index.order

import com.module.index.order.epoxy.DescriptionSpec
import com.module.index.order.epoxy.OrderHeaderSpec
import com.module.index.order.epoxy.PaymentMethodSpec
import com.module.index.order.epoxy.ReservationSpec

data class OrderSpec(
    val header: OrderHeaderSpec,
    val reservationSpec: ReservationSpec,
    val paymentMethod: PaymentMethodSpec,
    val descSpec: DescriptionSpec

)
