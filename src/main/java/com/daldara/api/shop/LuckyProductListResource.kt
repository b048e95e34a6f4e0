/*
 * Describes one item of a lucky product list, together with its nested shop and premium-choice
 * records, as classes marked for Moshi to generate adapters. The JSON keys match the property
 * names exactly, which is why they contain underscores. Non-null properties must be present in the
 * input, while nullable ones accept null.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

/**
 * Start and end times arrive both as strings and as numeric countdowns. The start fields are
 * nullable, but ends_in is a non-null Long, so an item without it fails to parse.
 */
@JsonClass(generateAdapter = true)
class LuckyProductListResource(
    val id: Int,
    val name: String,
    val preview_name: String,
    val cover: String,
    val start_at: String?,
    val start_at_display: String?,
    val starts_in: Long?,
    val end_at: String?,
    val ends_in: Long,
    val origin_price:Float,
    val price:Float,
    val discount:Float,
    val sold_count:Int,
    val shop: ShopResource,
    val status:Int,
    val parent_commission:Float,
    val is_lucky_user:Boolean,
    val share_image:String?,
    val premium_choice:LuckyPremiumChoiceResource?
) {
    /**
     * The outer generated adapter looks up this nested class's own generated adapter by type.
     */
    @JsonClass(generateAdapter = true)
    class ShopResource(
        val id: Long,
        val name: String,
        val address: String,
        val region: String,
        val tels: List<String>?,
        val distance: String?,
        val city: String,
        val business_license: String?,
        val special_industry_license: String?,
        val credential: Boolean
    )

    /**
     * The whole choice may be null, but when present its images list and user are required.
     */
    @JsonClass(generateAdapter = true)
    class LuckyPremiumChoiceResource(
        val title:String,
        val dish_name:String,
        val subject_alias:String,
        val user:UserResource,
        val images:List<String>
    ){
        @JsonClass(generateAdapter = true)
        class UserResource(
            val name:String,
            val avt: String,
            val alias: String
        )
    }
}
