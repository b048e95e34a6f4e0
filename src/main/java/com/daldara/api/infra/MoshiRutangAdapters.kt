/*
 * Registers the app's JSON adapters on a Moshi builder and returns the same builder for chaining.
 * Two polymorphic factories read the "type" field of Action and Destination objects and pick the
 * matching subclass; the labels must match exactly. Moshi consults added factories in the order
 * they were added and before its built-in ones. The response envelope factory is last, so
 * envelopes whose payload is an Action or Destination still reach these factories through
 * nextAdapter.
 */
package com.daldara.api.infra

import com.daldara.api.Action
import com.daldara.api.BargainList
import com.daldara.api.BlindBox
import com.daldara.api.CarrotMap
import com.daldara.api.Destination
import com.daldara.api.FollowAction
import com.daldara.api.HotTopicDetail
import com.daldara.api.Index
import com.daldara.api.NavigateAction
import com.daldara.api.PrepareOrder
import com.daldara.api.ProductDetail
import com.daldara.api.ReturnPoint
import com.daldara.api.SearchDetail
import com.daldara.api.Share
import com.daldara.api.ShopBlindBox
import com.daldara.api.ShopDetail
import com.daldara.api.SubjectDetail
import com.daldara.api.UnfollowAction
import com.daldara.api.UserDetail
import com.daldara.api.search.AddFilterAction
import com.daldara.api.search.ApplySortAction
import com.daldara.api.search.ReplaceChildSection
import com.daldara.api.search.ReplaceContentAction
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

fun Moshi.Builder.registerRutangAdapters(): Moshi.Builder {
    // The wire labels differ from the class names, for example "goblet-product-detail" for
    // ProductDetail. Renaming a class keeps the label, but editing a label string breaks decoding
    // of that subtype.
    return add(PolymorphicJsonAdapterFactory
        .of(Action::class.java, "type")
        .withSubtype(FollowAction::class.java, "Follow")
        .withSubtype(UnfollowAction::class.java, "Unfollow")
        .withSubtype(NavigateAction::class.java, "Navigate")
        .withSubtype(ApplySortAction::class.java, "ApplySort")
        .withSubtype(ReplaceContentAction::class.java, "ReplaceContent")
        .withSubtype(AddFilterAction::class.java, "AddFilter")
        .withSubtype(ReplaceChildSection::class.java, "ReplaceChild")
    ).add(PolymorphicJsonAdapterFactory
        .of(Destination::class.java, "type")
        .withSubtype(UserDetail::class.java, "user-detail")
        .withSubtype(ShopDetail::class.java, "shop-detail")
        .withSubtype(SubjectDetail::class.java, "subject-detail")
        .withSubtype(HotTopicDetail::class.java, "hot-topic-detail")
        .withSubtype(SearchDetail::class.java, "search-detail")
        .withSubtype(BlindBox::class.java, "blind-box")
        .withSubtype(ShopBlindBox::class.java, "shop-blind-box")
        .withSubtype(Index::class.java, "index")
        .withSubtype(ReturnPoint::class.java, "return-point")
        .withSubtype(BargainList::class.java, "bargain-list")
        .withSubtype(CarrotMap::class.java, "carrots-map")
        .withSubtype(Share::class.java, "share")
        .withSubtype(PrepareOrder::class.java, "goblet-order-prepare")
        .withSubtype(ProductDetail::class.java, "goblet-product-detail")
    ).add(LocationMoshiAdapter)
        .add(CreateOrderAdapter)
        .add(BooleanAsIntAdapter())
        .add(MoshiApiResponseTypeAdapterFactory())
}
