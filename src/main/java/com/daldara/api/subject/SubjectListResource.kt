/*
 * Holds one subject entry parsed from a JSON list response and exposes it as a SubjectResource;
 * property names match the snake_case JSON keys exactly.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time; non-null properties without defaults, such as
 * shop_name or images, make parsing fail when the key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class SubjectListResource(
    val id: Int,
    val category_id: Int,
    val title: String,
    val body: String,
    val hashtags: List<HashTagResource>?,
    val images: List<AssetResource>,
    val like_count: Int,
    val status: Int,
    val alias: String,
    val created_at: String,
    val view_count: Int,
    val share_count: Int,
    val city_id: Int,
    val featured_at: String?,
    val official_bookmark: Boolean,
    val shop_id: Long?,
    val shop_name: String,
    val max_recommend: Int,
    val has_poi: Boolean,
    val user: UserResource,
    val distance: String?,
    val user_mentions: List<UserMentionResource>,
    val user_liked: Boolean,
    val user_bookmarked: Boolean,
    val promotion: List<PromotionType>,
    val video: VideoAssetResource?,
    val moods: List<EmojiContent>
) : SubjectResource
