/*
 * Extension functions on Epoxy's ModelCollector. Each one creates a concrete view model, runs the
 * caller's lambda on it through that model's builder interface, and adds the configured model to
 * the collector in one call. A function's name does not tell you which model it builds, so check
 * the constructed type: for example, addUserResultModel adds a BargainCardViewModel, and
 * addHintModel adds a UserResultViewModel.
 */
package com.daldara.app.search.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.addUserResultModel(modelInitializer: BargainCardViewModelBuilder.() -> Unit) =
    add(BargainCardViewModel().apply(modelInitializer))

fun ModelCollector.addSearchUserModel(modelInitializer: ErrorViewModelBuilder.() -> Unit) =
    add(ErrorViewModel().apply(modelInitializer))

fun ModelCollector.addSearchFooterModel(modelInitializer: HorizontalLineModelBuilder.() -> Unit) =
    add(HorizontalLineModel().apply(modelInitializer))

fun ModelCollector.addFollowStateModel(modelInitializer: InvisibleLineModelBuilder.() -> Unit) =
    add(InvisibleLineModel().apply(modelInitializer))

fun ModelCollector.addLoadingModel(modelInitializer: LoadingViewModelBuilder.() -> Unit) =
    add(LoadingViewModel().apply(modelInitializer))

fun ModelCollector.addEmptyStateModel(modelInitializer: NoMoreContentViewModelBuilder.() -> Unit) =
    add(NoMoreContentViewModel().apply(modelInitializer))

fun ModelCollector.addHeaderModel(modelInitializer: ShopResultViewModelBuilder.() -> Unit) =
    add(ShopResultViewModel().apply(modelInitializer))

fun ModelCollector.addPageModel(modelInitializer: ShopSectionViewModelBuilder.() -> Unit) =
    add(ShopSectionViewModel().apply(modelInitializer))

fun ModelCollector.addSearchTabModel(modelInitializer: SortFilterToolbarViewModelBuilder.() -> Unit) =
    add(SortFilterToolbarViewModel().apply(modelInitializer))

fun ModelCollector.addTopicModel(modelInitializer: SubjectCardViewModelBuilder.() -> Unit) =
    add(SubjectCardViewModel().apply(modelInitializer))

/**
 * apply passes the TopicSectionViewModel instance to a lambda typed on TopicSectionModelBuilder,
 * so this compiles only while that model implements that builder interface.
 */
fun ModelCollector.addVideoModel(modelInitializer: TopicSectionModelBuilder.() -> Unit) =
    add(TopicSectionViewModel().apply(modelInitializer))

fun ModelCollector.addHintModel(modelInitializer: UserResultViewModelBuilder.() -> Unit) =
    add(UserResultViewModel().apply(modelInitializer))
