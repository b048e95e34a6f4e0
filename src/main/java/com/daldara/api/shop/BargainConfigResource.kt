/*
 * Sealed root of the bargain config items. It is annotated so that both Moshi and Jackson pick the
 * concrete subclass from the "type" property, and these labels must match the ones registered in
 * BargainConfigResourceJsonAdapter.
 */
package com.daldara.api.shop

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.squareup.moshi.JsonClass

/**
 * 砍价配置项，目前有banner、blind-box、toolbar
 */
@JsonClass(generateAdapter = true, generator = "sealed:type")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(name = "banner", value = BannerResource::class),
    JsonSubTypes.Type(name = "toolbar", value = ToolbarResource::class),
    JsonSubTypes.Type(name = "blind-box", value = BlindBoxResource::class)
)
sealed class BargainConfigResource
