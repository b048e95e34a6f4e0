/*
 * Defines the payload of a config resource labelled "toolbar": a list of toolbar entries, each
 * with an icon, a name and a fixed type, plus an optional hint and an optional badge.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@TypeLabel(label = "toolbar")
@JsonClass(generateAdapter = true)
data class ToolbarResource(
    val data: List<Toolbar>
) : BargainConfigResource() {


    @JsonClass(generateAdapter = true)
    data class Toolbar(
        val icon: String,
        val name: String,
        val type: ToolbarType,
        val hint: Hint?,
        val badge: String?
    )

    /**
     * Moshi matches the constant names against the JSON strings, so renaming a constant changes
     * the wire value it expects.
     */
    enum class ToolbarType{
        bargain_order_list,
        return_point,
        member_level,
        invite,
        horizontal_product_list
    }

    @JsonClass(generateAdapter = true)
    data class Hint(
        val icon: String?,
        val text: String
    )
}
