/*
 * Extensions on Epoxy's ModelCollector. Each one creates a fresh model, configures it through the
 * caller's builder lambda, and adds it to the collector.
 */
package com.module.index.order.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.addFirstModel(modelInitializer: DescriptionModelBuilder.() -> Unit) {
    // apply runs the initializer before add, so the collector only receives the model once it is
    // configured.
    add(DescriptionModel().apply(modelInitializer))
}

fun ModelCollector.addSecondModel(modelInitializer: OrderHeaderModelBuilder.() -> Unit) {
    add(OrderHeaderModel().apply(modelInitializer))
}

fun ModelCollector.addThirdModel(modelInitializer: PaymentMethodModelBuilder .() -> Unit) {
    add(PaymentMethodModel().apply(modelInitializer))
}

fun ModelCollector.addFourthModel(modelInitializer: ReservationInfoModelBuilder.() -> Unit) {
    add(ReservationInfoModel().apply(modelInitializer))
}
