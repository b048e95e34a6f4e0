/*
 * Base type for navigation targets that Jackson resolves polymorphically from a type property in
 * the JSON. Each subtype is registered under a fixed name, so {"type": "carrots-map", ...} is read
 * as CarrotMap, and serializing a CarrotMap writes that name back into type.
 */
package com.daldara.api

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
/**
 * A subclass absent from this list cannot be chosen by type when reading.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = UserDetail::class, name = "user-detail"),
    JsonSubTypes.Type(value = ShopDetail::class, name = "shop-detail"),
    JsonSubTypes.Type(value = SubjectDetail::class, name = "subject-detail"),
    JsonSubTypes.Type(value = HotTopicDetail::class, name = "hot-topic-detail"),
    JsonSubTypes.Type(value = SearchDetail::class, name = "search-detail"),
    JsonSubTypes.Type(value = BlindBox::class, name = "blind-box"),
    JsonSubTypes.Type(value = ShopBlindBox::class, name = "shop-blind-box"),
    JsonSubTypes.Type(value = Index::class, name = "index"),
    JsonSubTypes.Type(value = ReturnPoint::class, name = "return-point"),
    JsonSubTypes.Type(value = BargainList::class, name = "bargain-list"),
    JsonSubTypes.Type(value = CarrotMap::class, name = "carrots-map"),
    JsonSubTypes.Type(value = Share::class, name = "share")
)
abstract class Destination
