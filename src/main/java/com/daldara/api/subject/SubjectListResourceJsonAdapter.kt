/*
 * Converts between a JSON object and a SubjectListResource using Moshi's streaming reader and
 * writer. The constructor asks the given Moshi instance once for a delegate adapter per value
 * type, and both directions reuse those delegates for every object. fromJson matches each incoming
 * name against a fixed name table, passes the value to the matching delegate and holds it in a
 * local, then builds the resource once the object is fully read. toJson writes the properties back
 * in the same order as that table. The table's positions and the branch numbers in fromJson must
 * stay in step.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state beyond the delegate adapters, so one instance can serve repeated reads
 * and writes.
 */
class SubjectListResourceJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectListResource>() {
    /**
     * Each name's position here is the number selectName returns for it. For example, "images" is
     * at index 5, so it reaches branch 5 in fromJson. Inserting or reordering a name shifts every
     * later index, and the when branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "category_id", "title",
            "body", "hashtags", "images", "like_count", "status", "alias", "created_at", "view_count",
            "share_count", "city_id", "featured_at", "official_bookmark", "shop_id", "shop_name",
            "max_recommend", "has_poi", "user", "distance", "user_mentions", "user_liked",
            "user_bookmarked", "promotion", "video", "moods")

    /**
     * One delegate serves every non-null Int property, not only "id". Null checks are done by the
     * callers in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by the required strings title, body, alias, created_at and shop_name. A JSON null for
     * any of them is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The only list delegate whose result may be null, so a JSON null for "hashtags" is kept
     * rather than rejected.
     */
    private val nullableListOfHashTagResourceAdapter: JsonAdapter<List<HashTagResource>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HashTagResource::class.java),
                    emptySet(), "hashtags")

    private val listOfAssetResourceAdapter: JsonAdapter<List<AssetResource>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AssetResource::class.java),
                    emptySet(), "images")

    /**
     * Shared by featured_at and distance, the two strings that accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "featured_at")

    /**
     * Shared by official_bookmark, has_poi, user_liked and user_bookmarked. All four are required
     * and reject null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "official_bookmark")

    /**
     * Requesting the boxed Long type yields an adapter that can return null, which lets shop_id
     * accept a JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "shop_id")

    private val userResourceAdapter: JsonAdapter<UserResource> = moshi.adapter(UserResource::class.java,
            emptySet(), "user")

    private val listOfUserMentionResourceAdapter: JsonAdapter<List<UserMentionResource>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    UserMentionResource::class.java), emptySet(), "user_mentions")

    private val listOfPromotionTypeAdapter: JsonAdapter<List<PromotionType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PromotionType::class.java),
                    emptySet(), "promotion")

    /**
     * Nullable like hashtags, so "video" may be absent or null.
     */
    private val nullableVideoAssetResourceAdapter: JsonAdapter<VideoAssetResource?> =
            moshi.adapter(VideoAssetResource::class.java, emptySet(), "video")

    private val listOfEmojiContentAdapter: JsonAdapter<List<EmojiContent>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EmojiContent::class.java),
                    emptySet(), "moods")

    /**
     * The builder size is only an initial capacity, and the text is fixed regardless of state.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubjectListResource").append(')')
    }

    /**
     * Reads one JSON object and requires it to be positioned at BEGIN_OBJECT. Any delegate
     * failure, unexpected null or missing required name ends the read with an exception and no
     * partial object.
     */
    override fun fromJson(reader: JsonReader): SubjectListResource {
        reader.beginObject()
        // A null local means "not seen yet". For required properties, still being null after the
        // loop means the name never appeared.
        var id: Int? = null
        var category_id: Int? = null
        var title: String? = null
        var body: String? = null
        var hashtags: List<HashTagResource>? = null
        var images: List<AssetResource>? = null
        var like_count: Int? = null
        var status: Int? = null
        var alias: String? = null
        var created_at: String? = null
        var view_count: Int? = null
        var share_count: Int? = null
        var city_id: Int? = null
        var featured_at: String? = null
        var official_bookmark: Boolean? = null
        var shop_id: Long? = null
        var shop_name: String? = null
        var max_recommend: Int? = null
        var has_poi: Boolean? = null
        var user: UserResource? = null
        var distance: String? = null
        var user_mentions: List<UserMentionResource>? = null
        var user_liked: Boolean? = null
        var user_bookmarked: Boolean? = null
        var promotion: List<PromotionType>? = null
        var video: VideoAssetResource? = null
        var moods: List<EmojiContent>? = null
        // Names may come in any order. If a name repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            // Returns the matched index into options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                // A present-but-null value fails here via unexpectedNull. This differs from an
                // absent name, which fails later via missingProperty. For example, {"id":null}
                // fails here, while {} fails only at construction.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> category_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category_id", "category_id", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                3 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                // No null check, so an explicit null leaves hashtags null, the same as omitting
                // it.
                4 -> hashtags = nullableListOfHashTagResourceAdapter.fromJson(reader)
                5 -> images = listOfAssetResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "images", "images", reader)
                6 -> like_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "like_count", "like_count", reader)
                7 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                8 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias",
                        "alias", reader)
                9 -> created_at = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "created_at", "created_at", reader)
                10 -> view_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "view_count", "view_count", reader)
                11 -> share_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "share_count", "share_count", reader)
                12 -> city_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city_id",
                        "city_id", reader)
                // Nullable: a null or absent featured_at stays null.
                13 -> featured_at = nullableStringAdapter.fromJson(reader)
                14 -> official_bookmark = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("official_bookmark", "official_bookmark",
                                reader)
                // Nullable: a null or absent shop_id is passed through as null.
                15 -> shop_id = nullableLongAdapter.fromJson(reader)
                16 -> shop_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shop_name", "shop_name", reader)
                17 -> max_recommend = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "max_recommend", "max_recommend", reader)
                18 -> has_poi = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_poi",
                        "has_poi", reader)
                19 -> user = userResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                // Nullable like featured_at, so distance may be null or absent.
                20 -> distance = nullableStringAdapter.fromJson(reader)
                21 -> user_mentions = listOfUserMentionResourceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user_mentions", "user_mentions", reader)
                22 -> user_liked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user_liked", "user_liked", reader)
                23 -> user_bookmarked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user_bookmarked", "user_bookmarked", reader)
                24 -> promotion = listOfPromotionTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("promotion", "promotion", reader)
                // No null check; a null or absent video becomes null.
                25 -> video = nullableVideoAssetResourceAdapter.fromJson(reader)
                26 -> moods = listOfEmojiContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moods", "moods", reader)
                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched name and skipValue drops
                    // its whole value, including nested objects or arrays, so the loop continues
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        // Closes the object before any required-property check, so the whole object is consumed
        // even when construction then fails.
        reader.endObject()
        // Arguments are evaluated in order, so the first missing required property in this list is
        // the one reported. For example, if both "title" and "user" are absent, the error names
        // title.
        return SubjectListResource(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                category_id = category_id ?: throw Util.missingProperty("category_id",
                        "category_id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                hashtags = hashtags ?: null,
                images = images ?: throw Util.missingProperty("images", "images", reader),
                like_count = like_count ?: throw Util.missingProperty("like_count", "like_count", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
                created_at = created_at ?: throw Util.missingProperty("created_at", "created_at",
                        reader),
                view_count = view_count ?: throw Util.missingProperty("view_count", "view_count",
                        reader),
                share_count = share_count ?: throw Util.missingProperty("share_count", "share_count",
                        reader),
                city_id = city_id ?: throw Util.missingProperty("city_id", "city_id", reader),
                featured_at = featured_at ?: null,
                official_bookmark = official_bookmark ?: throw Util.missingProperty(
                        "official_bookmark", "official_bookmark", reader),
                shop_id = shop_id,
                shop_name = shop_name ?: throw Util.missingProperty("shop_name", "shop_name", reader),
                max_recommend = max_recommend ?: throw Util.missingProperty("max_recommend",
                        "max_recommend", reader),
                has_poi = has_poi ?: throw Util.missingProperty("has_poi", "has_poi", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                distance = distance ?: null,
                user_mentions = user_mentions ?: throw Util.missingProperty("user_mentions",
                        "user_mentions", reader),
                user_liked = user_liked ?: throw Util.missingProperty("user_liked", "user_liked", reader),
                user_bookmarked = user_bookmarked ?: throw Util.missingProperty("user_bookmarked",
                        "user_bookmarked", reader),
                promotion = promotion ?: throw Util.missingProperty("promotion", "promotion", reader),
                video = video ,
                moods = moods ?: throw Util.missingProperty("moods", "moods", reader)
        )
    }

    /**
     * Writes one object; requires a non-null value.
     */
    override fun toJson(writer: JsonWriter, value_: SubjectListResource?) {
        // Null is refused rather than written as JSON null. Callers needing null support must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property's name is written, in the same order as the options table. Whether a null
        // nullable value appears as "name": null or is dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("category_id")
        intAdapter.toJson(writer, value_.category_id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("hashtags")
        // hashtags may be null here; the nullable delegate handles that.
        nullableListOfHashTagResourceAdapter.toJson(writer, value_.hashtags)
        writer.name("images")
        listOfAssetResourceAdapter.toJson(writer, value_.images)
        writer.name("like_count")
        intAdapter.toJson(writer, value_.like_count)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.name("view_count")
        intAdapter.toJson(writer, value_.view_count)
        writer.name("share_count")
        intAdapter.toJson(writer, value_.share_count)
        writer.name("city_id")
        intAdapter.toJson(writer, value_.city_id)
        writer.name("featured_at")
        nullableStringAdapter.toJson(writer, value_.featured_at)
        writer.name("official_bookmark")
        booleanAdapter.toJson(writer, value_.official_bookmark)
        writer.name("shop_id")
        // A null shop_id is passed to the boxed-Long delegate, which writes it as null.
        nullableLongAdapter.toJson(writer, value_.shop_id)
        writer.name("shop_name")
        stringAdapter.toJson(writer, value_.shop_name)
        writer.name("max_recommend")
        intAdapter.toJson(writer, value_.max_recommend)
        writer.name("has_poi")
        booleanAdapter.toJson(writer, value_.has_poi)
        writer.name("user")
        userResourceAdapter.toJson(writer, value_.user)
        writer.name("distance")
        nullableStringAdapter.toJson(writer, value_.distance)
        writer.name("user_mentions")
        listOfUserMentionResourceAdapter.toJson(writer, value_.user_mentions)
        writer.name("user_liked")
        booleanAdapter.toJson(writer, value_.user_liked)
        writer.name("user_bookmarked")
        booleanAdapter.toJson(writer, value_.user_bookmarked)
        writer.name("promotion")
        listOfPromotionTypeAdapter.toJson(writer, value_.promotion)
        writer.name("video")
        // video may be null; the delegate accepts it.
        nullableVideoAssetResourceAdapter.toJson(writer, value_.video)
        writer.name("moods")
        listOfEmojiContentAdapter.toJson(writer, value_.moods)
        // Must pair with beginObject above, or the writer is left inside an unclosed object.
        writer.endObject()
    }
}
