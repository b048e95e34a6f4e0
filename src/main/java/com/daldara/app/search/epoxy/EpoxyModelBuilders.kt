package com.daldara.app.search.epoxy

import com.airbnb.epoxy.t0_2

/**
 * Every builder makes a new model, runs the initializer on it, then adds it. All props must be set
 * inside the initializer, because the model is added right after it runs. The model class that
 * gets added is the one constructed in the body, whatever the function is called.
 */
fun t0_2.addUserResultModel(modelInitializer: BargainCardViewModelBuilder.() -> Unit) =
    add(BargainCardViewModel().apply(modelInitializer))

fun t0_2.addSearchUserModel(modelInitializer: ErrorViewModelBuilder.() -> Unit) =
    add(ErrorViewModel().apply(modelInitializer))

fun t0_2.addSearchFooterModel(modelInitializer: HorizontalLineModelBuilder.() -> Unit) =
    add(HorizontalLineModel().apply(modelInitializer))

fun t0_2.addFollowStateModel(modelInitializer: InvisibleLineModelBuilder.() -> Unit) =
    add(InvisibleLineModel().apply(modelInitializer))

fun t0_2.addLoadingModel(modelInitializer: LoadingViewModelBuilder.() -> Unit) =
    add(LoadingViewModel().apply(modelInitializer))

fun t0_2.addEmptyStateModel(modelInitializer: NoMoreContentViewModelBuilder.() -> Unit) =
    add(NoMoreContentViewModel().apply(modelInitializer))

fun t0_2.addHeaderModel(modelInitializer: ShopResultViewModelBuilder.() -> Unit) =
    add(ShopResultViewModel().apply(modelInitializer))

fun t0_2.addPageModel(modelInitializer: ShopSectionViewModelBuilder.() -> Unit) =
    add(ShopSectionViewModel().apply(modelInitializer))

fun t0_2.addSearchTabModel(modelInitializer: SortFilterToolbarViewModelBuilder.() -> Unit) =
    add(SortFilterToolbarViewModel().apply(modelInitializer))

fun t0_2.addTopicModel(modelInitializer: SubjectCardViewModelBuilder.() -> Unit) =
    add(SubjectCardViewModel().apply(modelInitializer))

fun t0_2.addVideoModel(modelInitializer: TopicSectionViewModelBuilder.() -> Unit) =
    add(TopicSectionViewModel().apply(modelInitializer))

fun t0_2.addHintModel(modelInitializer: UserResultViewModelBuilder.() -> Unit) =
    add(UserResultViewModel().apply(modelInitializer))
