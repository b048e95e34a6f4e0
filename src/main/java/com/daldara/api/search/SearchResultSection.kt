/*
 * Sealed root of the search result sections, marked for both Jackson and Moshi, with the concrete
 * class chosen by a type property. Both mappings name the same seven labels, so a label added for
 * one library has to be added to the other as well, or the two will disagree on the same JSON.
 */
package com.daldara.api.search

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.daldara.api.Section
import com.squareup.moshi.JsonClass

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(JsonSubTypes.Type(name = "Topic", value = TopicSection::class),
        JsonSubTypes.Type(name = "Shop", value = ShopSection::class),
        JsonSubTypes.Type(name = "SortFilterToolbar", value = SortFilterToolbar::class),
        JsonSubTypes.Type(name = "SubjectCards", value = SubjectCardsSection::class),
        JsonSubTypes.Type(name = "ShopList", value = ShopListSection::class),
        JsonSubTypes.Type(name = "BargainList", value = BargainListSection::class),
        JsonSubTypes.Type(name = "LuckyLionList", value = LuckyLionListSection::class)
)
/**
 * The sealed generator reads each subtype's TypeLabel, such as LuckyLionList on
 * LuckyLionListSection.
 */
@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class SearchResultSection : Section
