/*
 * Reads and writes any SearchResultSection by delegating to a polymorphic adapter keyed on the
 * type field. The adapter is built once in init, and every call goes through it.
 */
package com.daldara.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class SearchResultSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultSection>() {
  private val runtimeAdapter: JsonAdapter<SearchResultSection>

  init {
    // With no fallback configured, reading an object with an unknown or absent type label throws.
    val baseSubtype = PolymorphicJsonAdapterFactory.of(SearchResultSection::class.java, "type")
    // Labels must be unique, and the order of registration does not affect matching. The cast only
    // narrows the wildcard adapter that create returns.
    @Suppress("UNCHECKED_CAST")
    runtimeAdapter = baseSubtype
        .withSubtype(TopicSection::class.java, "Topic")
        .withSubtype(ShopSection::class.java, "Shop")
        .withSubtype(SortFilterToolbar::class.java, "SortFilterToolbar")
        .withSubtype(SubjectCardsSection::class.java, "SubjectCards")
        .withSubtype(BargainListSection::class.java, "BargainList")
        .withSubtype(LuckyLionListSection::class.java, "LuckyLionList")
        .withSubtype(ShopListSection::class.java, "ShopList")
        .create(SearchResultSection::class.java, emptySet(), moshi) as JsonAdapter<SearchResultSection>
  }

  /**
   * The label is read first, then the whole object is handed to the matching subtype adapter;
   * writing puts type before the subtype's own fields.
   */
  override fun fromJson(reader: JsonReader): SearchResultSection? = runtimeAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: SearchResultSection?) {
    runtimeAdapter.toJson(writer, value)
  }
}
