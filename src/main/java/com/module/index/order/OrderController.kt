/*
 * Builds the order screen list from an OrderSpec with Epoxy. Each time data is set, buildModels
 * emits the header, an optional reservation section, the payment method and the description,
 * always in that order. Each model gets its part of the spec and the callbacks the controller
 * holds. User actions go back out through those lambdas. The two disable flags are fixed when the
 * controller is built, so changing them needs a new controller.
 */
package com.module.index.order

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.module.index.order.epoxy.DescriptionModel
import com.module.index.order.epoxy.DiscountMethod
import com.module.index.order.epoxy.OrderHeaderModel
import com.module.index.order.epoxy.PaymentMethodModel
import com.module.index.order.epoxy.PaymentMethodSpec
import com.module.index.order.epoxy.ReservationInfoModel

class OrderController(
        private val disableReservation: Boolean,
        private val disableCoupon: Boolean,
        private val onCouponClicked: (view: View) -> Unit,
        private val onCoinTipClick: (view: View) -> Unit,
        private val onDiscountMethodChanged: (method: DiscountMethod) -> Unit,
        private val onReservationClick: () -> Unit,
        private val onCustomerNameChanged: (name: String) -> Unit,
        private val onCustomerPhoneChanged: (phone: String) -> Unit,
        private val onPaymentMethodChanged: (method: PaymentMethodSpec) -> Unit,
        private val onAgreementChanged: (agreed: Boolean) -> Unit
) : TypedEpoxyController<OrderSpec>() {
    override fun buildModels(data: OrderSpec) {
        // The fixed ids 0 to 3 let Epoxy match models across rebuilds. Changing an id makes Epoxy
        // treat the section as a new item.
        add(
                OrderHeaderModel()
                        .id(0)
                        .setSpec(data.header)
                        .setOnUseCouponClicked(onCouponClicked)
                        .setOnCoinTipClicked(onCoinTipClick)
                        .setOnCurrentMethodChanged(onDiscountMethodChanged)
                        .setCouponIsVisible(!disableCoupon)
        )
        // When reservation is disabled, id 1 is never added and reservationSpec is ignored, so the
        // list holds three models instead of four.
        if (!disableReservation) {
            add(
                    ReservationInfoModel()
                            .id(1)
                            .setSpec(data.reservationSpec)
                            .onReservationClick(onReservationClick)
                            .setOnCustomerNameChanged(onCustomerNameChanged)
                            .setOnCustomerPhoneChanged(onCustomerPhoneChanged)
            )
        }
        add(
                PaymentMethodModel()
                        .id(2)
                        .setSpec(data.paymentMethod)
                        .setOnPaymentMethodSpecChanged(onPaymentMethodChanged)
        )
        // The description and agreement section always comes last, after payment.
        add(
                DescriptionModel()
                        .id(3)
                        .setSpec(data.descSpec)
                        .setOnAgreeChanged(onAgreementChanged)
        )
    }
}
