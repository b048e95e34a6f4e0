/*
 * Builds Gson RuntimeTypeAdapterFactory instances so that fields declared as an abstract base type
 * can be deserialized into the right concrete class. Each factory ties a base type to labelled
 * subtypes. When reading, it uses the label found in the JSON's "type" field to pick the class.
 * When writing, it adds that label to the output. registerPolymorphicAdapters installs all five
 * factories on a GsonBuilder, and it must be called before create() for them to take effect.
 */
package com.daldara.api.infra

import com.google.gson.GsonBuilder
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import com.daldara.api.Action
import com.daldara.api.Destination
import com.daldara.api.FollowAction
import com.daldara.api.HotTopicDetail
import com.daldara.api.NavigateAction
import com.daldara.api.ShopDetail
import com.daldara.api.SubjectDetail
import com.daldara.api.UnfollowAction
import com.daldara.api.UserDetail
import com.daldara.api.search.AddFilterAction
import com.daldara.api.search.ApplySortAction
import com.daldara.api.search.BargainListSection
import com.daldara.api.search.LuckyLionListSection
import com.daldara.api.search.ReplaceChildSection
import com.daldara.api.search.ReplaceContentAction
import com.daldara.api.search.SearchResultSection
import com.daldara.api.search.ShopListSection
import com.daldara.api.search.ShopSection
import com.daldara.api.search.SortFilterToolbar
import com.daldara.api.search.SubjectCardsSection
import com.daldara.api.search.TopicSection
import com.daldara.api.shop.BannerResource
import com.daldara.api.shop.BargainConfigResource
import com.daldara.api.shop.ToolbarResource
import com.daldara.api.subject.Bargain
import com.daldara.api.subject.Lucky
import com.daldara.api.subject.Product
import com.daldara.api.subject.Shop

/**
 * A label that no factory has registered makes deserialization throw, so any new Action subclass
 * needs its own registerSubtype line. ReplaceChildSection is registered here as an Action.
 */
val actionPolymorphicAdapter
    = RuntimeTypeAdapterFactory.of(Action::class.java)
    .registerSubtype(FollowAction::class.java, "Follow")
    .registerSubtype(UnfollowAction::class.java, "Unfollow")
    .registerSubtype(NavigateAction::class.java, "Navigate")
    .registerSubtype(ApplySortAction::class.java, "ApplySort")
    .registerSubtype(ReplaceContentAction::class.java, "ReplaceContent")
    .registerSubtype(AddFilterAction::class.java, "AddFilter")
    .registerSubtype(ReplaceChildSection::class.java, "ReplaceChild")

/**
 * Labels only have to be unique within one factory. Reusing a label or a class inside the same
 * chain makes registerSubtype throw when this property is initialized.
 */
val destinationPolymorphicTypeAdapter
    = RuntimeTypeAdapterFactory.of(Destination::class.java)
    .registerSubtype(UserDetail::class.java, "user-detail")
    .registerSubtype(ShopDetail::class.java, "shop-detail")
    .registerSubtype(SubjectDetail::class.java, "subject-detail")
    .registerSubtype(HotTopicDetail::class.java, "hot-topic-detail")

/**
 * "Shop" here does not clash with "shop" in the promotion factory, because each factory keeps its
 * own label table.
 */
val searchResultPolymorphicAdapter
    = RuntimeTypeAdapterFactory.of(SearchResultSection::class.java)
    .registerSubtype(TopicSection::class.java, "Topic")
    .registerSubtype(ShopSection::class.java, "Shop")
    .registerSubtype(SortFilterToolbar::class.java, "SortFilterToolbar")
    .registerSubtype(SubjectCardsSection::class.java, "SubjectCards")
    .registerSubtype(ShopListSection::class.java, "ShopList")
    .registerSubtype(BargainListSection::class.java, "BargainList")
    .registerSubtype(LuckyLionListSection::class.java, "LuckyLionList")

/**
 * The base type is Product, so this applies only to values that are declared as Product.
 */
val subjectDetailPromotionPolymorphicAdapter
    = RuntimeTypeAdapterFactory.of(Product::class.java)
    .registerSubtype(Shop::class.java, "shop")
    .registerSubtype(Bargain::class.java, "bargain")
    .registerSubtype(Lucky::class.java, "lucky")

/**
 * The JSON labels are lowercase, and they must match the server's "type" values exactly.
 */
val BargainConfigPolymorphicAdapter
    = RuntimeTypeAdapterFactory.of(BargainConfigResource::class.java)
    .registerSubtype(BannerResource::class.java, "banner")
    .registerSubtype(ToolbarResource::class.java, "toolbar")


/**
 * Each factory answers only for its own base type, so the registration order does not change which
 * adapter handles a field. The builder is returned so that the call can be chained.
 */
fun GsonBuilder.registerPolymorphicAdapters() = this
        .registerTypeAdapterFactory(actionPolymorphicAdapter)
        .registerTypeAdapterFactory(destinationPolymorphicTypeAdapter)
        .registerTypeAdapterFactory(searchResultPolymorphicAdapter)
        .registerTypeAdapterFactory(BargainConfigPolymorphicAdapter)
        .registerTypeAdapterFactory(subjectDetailPromotionPolymorphicAdapter)
