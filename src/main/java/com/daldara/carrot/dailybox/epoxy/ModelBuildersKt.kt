/*
 * Helpers that create a model, run the caller's builder block on it, and then add it to the
 * controller.
 */
package com.daldara.carrot.dailybox.epoxy

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.addDailyBoxItem(
    modelInitializer: DailyBoxItemModelBuilder.() -> Unit
) {
    add(DailyBoxItemModel().apply { modelInitializer() })
}

fun EpoxyController.addLoadMoreFooter(
    modelInitializer: LoadMoreFooterModelBuilder.() -> Unit
) {
    add(LoadMoreFooterModel().apply { modelInitializer() })
}
