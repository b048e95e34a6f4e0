/*
 * Three promotion kinds whose JSON names (bargain, lucky_lion, horizontal) are set identically for
 * Moshi and Jackson.
 */
package com.daldara.api.subject

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.Json

enum class PromotionType {
    @field:Json(name = "bargain")
    @JsonProperty("bargain")
    Bargain,

    @field:Json(name = "lucky_lion")
    @JsonProperty("lucky_lion")
    LuckyLion,

    @field:Json(name = "horizontal")
    @JsonProperty("horizontal")
    Horizontal,
}
