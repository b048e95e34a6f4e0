/*
 * Describes the JSON shape of one subject's detail for Moshi, with two nested types for comments
 * and count totals that have their own adapters. Property names keep the snake_case JSON keys, so
 * renaming a property changes the key that is read and written.
 */
package com.daldara.api.subject

import com.daldara.api.shop.CarrotMapResource
import com.squareup.moshi.JsonClass

/**
 * Only the properties declared nullable, such as category_id, video and carrot, can hold null;
 * every other property must be given a value.
 */
@JsonClass(generateAdapter = true)
class SubjectDetailResource(
    val id: Int,
    val category_id: Int?,
    val title: String,
    val body: String,
    val hashtags: List<HashTagResource>?,
    val images: List<AssetResource>,
    val video: VideoAssetResource?,
    val like_count: Int,
    val status: Int,
    val alias: String,
    val created_at: String,
    val view_count: Int,
    val share_count: Int,
    val official_bookmark: Boolean,
    val shop_id: Long?,
    val max_recommend: Int,
    val has_poi: Boolean,
    val user: UserResource,
    val distance: String?,
    val user_mentions: List<UserMentionResource>,
    val user_liked: Boolean,
    val user_bookmarked: Boolean,
    val is_featured: Boolean,
    val counts: CountStats,
    val share_image: String,
    val shop_products: List<Product>,
    val carrot: CarrotMapResource?,
    val carrot_status: Int,
    val moods: List<EmojiContent>,
    val comments: List<Comment>,
    val reply_total_count: Int,


    ) : SubjectResource {





    /**
     * One comment entry; its adapter requires all three keys to be present and non-null.
     */
    @JsonClass(generateAdapter = true)
    class Comment(
        val body: String,
        val user: UserResource,
        val user_mentions: List<UserMentionResource>
    )

    /**
     * Aggregate totals; its adapter requires all four keys to be present as integers.
     */
    @JsonClass(generateAdapter = true)
    class CountStats(
        val like: Int,
        val view: Int,
        val share: Int,
        val bookmark: Int
    )


}
