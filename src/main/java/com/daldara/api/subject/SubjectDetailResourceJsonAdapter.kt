/*
 * Converts SubjectDetailResource to and from a JSON object with Moshi, using the snake_case key
 * names on both sides. Construction asks the given Moshi for one delegate adapter per distinct
 * field type, and several fields share one delegate. fromJson matches each key to an index in
 * options and keeps each value in a local variable. After the object closes, it builds the
 * resource and throws if a required key was absent. toJson writes all 31 keys in one fixed order,
 * with no state kept between calls.
 */
package com.daldara.api.subject

import com.daldara.api.shop.CarrotMapResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Six keys may be absent or null: category_id, hashtags, video, shop_id, distance and carrot. The
 * other 25 must be present and non-null, or fromJson throws a JsonDataException built by Moshi's
 * Util.
 */
class SubjectDetailResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubjectDetailResource>() {
  /**
   * selectName returns a key's position in this list, and that position is the branch number in
   * fromJson's when. Adding or reordering a key means renumbering those branches to match, or
   * values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category_id", "title",
      "body", "hashtags", "images", "video", "like_count", "status", "alias", "created_at",
      "view_count", "share_count", "official_bookmark", "shop_id", "max_recommend", "has_poi",
      "user", "distance", "user_mentions", "user_liked", "user_bookmarked", "is_featured", "counts",
      "share_image", "shop_products", "carrot", "carrot_status", "moods", "comments",
      "reply_total_count")

  /**
   * One Int delegate serves every required Int key: id, like_count, status, view_count,
   * share_count, max_recommend, carrot_status and reply_total_count. The third argument is only
   * the field name Moshi can report if no adapter is found.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * javaObjectType asks for the boxed Integer adapter, which lets JSON null come back as Kotlin
   * null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "category_id")

  /**
   * Shared by title, body, alias, created_at and share_image. Any null it returns is rejected by
   * the unexpectedNull checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The list type is built with Types.newParameterizedType so Moshi can resolve the element
   * adapter despite generic erasure.
   */
  private val nullableListOfHashTagResourceAdapter: JsonAdapter<List<HashTagResource>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HashTagResource::class.java),
      emptySet(), "hashtags")

  /**
   * Required list, so callers of fromJson reject a null result, while an empty JSON array is
   * accepted.
   */
  private val listOfAssetResourceAdapter: JsonAdapter<List<AssetResource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AssetResource::class.java),
      emptySet(), "images")

  private val nullableVideoAssetResourceAdapter: JsonAdapter<VideoAssetResource?> =
      moshi.adapter(VideoAssetResource::class.java, emptySet(), "video")

  /**
   * Shared by all five Boolean fields: official_bookmark, has_poi, user_liked, user_bookmarked and
   * is_featured.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "official_bookmark")

  /**
   * The boxed Long type lets shop_id be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "shop_id")

  private val userResourceAdapter: JsonAdapter<UserResource> =
      moshi.adapter(UserResource::class.java, emptySet(), "user")

  /**
   * Requests the same String type as stringAdapter. Only fromJson treats a null result
   * differently: it stores it here and throws in the other case.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "distance")

  private val listOfUserMentionResourceAdapter: JsonAdapter<List<UserMentionResource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserMentionResource::class.java),
      emptySet(), "user_mentions")

  /**
   * Delegates the nested counts object to the adapter registered for the CountStats type.
   */
  private val countStatsAdapter: JsonAdapter<SubjectDetailResource.CountStats> =
      moshi.adapter(SubjectDetailResource.CountStats::class.java, emptySet(), "counts")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "shop_products")

  /**
   * Like the other nullable delegates, a null result from this one is stored as is.
   */
  private val nullableCarrotMapResourceAdapter: JsonAdapter<CarrotMapResource?> =
      moshi.adapter(CarrotMapResource::class.java, emptySet(), "carrot")

  private val listOfEmojiContentAdapter: JsonAdapter<List<EmojiContent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmojiContent::class.java),
      emptySet(), "moods")

  private val listOfCommentAdapter: JsonAdapter<List<SubjectDetailResource.Comment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubjectDetailResource.Comment::class.java), emptySet(), "comments")

  /**
   * The builder capacity of 43 matches the length of the fixed text
   * "GeneratedJsonAdapter(SubjectDetailResource)".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SubjectDetailResource").append(')')
  }

  /**
   * Reads exactly one JSON object and returns a new resource. The reader ends just past the
   * closing brace, or an exception is thrown partway through.
   */
  override fun fromJson(reader: JsonReader): SubjectDetailResource {
    // Every local starts as null, meaning the key has not been seen. For the six nullable keys, an
    // absent key and an explicit null both end as null.
    var id: Int? = null
    var categoryId: Int? = null
    var title: String? = null
    var body: String? = null
    var hashtags: List<HashTagResource>? = null
    var images: List<AssetResource>? = null
    var video: VideoAssetResource? = null
    var likeCount: Int? = null
    var status: Int? = null
    var alias: String? = null
    var createdAt: String? = null
    var viewCount: Int? = null
    var shareCount: Int? = null
    var officialBookmark: Boolean? = null
    var shopId: Long? = null
    var maxRecommend: Int? = null
    var hasPoi: Boolean? = null
    var user: UserResource? = null
    var distance: String? = null
    var userMentions: List<UserMentionResource>? = null
    var userLiked: Boolean? = null
    var userBookmarked: Boolean? = null
    var isFeatured: Boolean? = null
    var counts: SubjectDetailResource.CountStats? = null
    var shareImage: String? = null
    var shopProducts: List<Product>? = null
    var carrot: CarrotMapResource? = null
    var carrotStatus: Int? = null
    var moods: List<EmojiContent>? = null
    var comments: List<SubjectDetailResource.Comment>? = null
    var replyTotalCount: Int? = null
    // The current token must be an object start, or the reader throws before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Key matching uses the options list built once in the constructor, so no strings are
      // compared per key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> {
            // unexpectedNull covers a key that is present with a null value. It differs from
            // missingProperty later, which covers a key that never appeared.
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
        }
        // Nullable keys take the delegate's result directly, so no null check is made here.
        1 -> categoryId = nullableIntAdapter.fromJson(reader)
        2 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "title", reader)
        }
        3 -> {
            body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                reader)
        }
        4 -> hashtags = nullableListOfHashTagResourceAdapter.fromJson(reader)
        5 -> {
            images = listOfAssetResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                "images", reader)
        }
        6 -> video = nullableVideoAssetResourceAdapter.fromJson(reader)
        7 -> {
            likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like_count",
                "like_count", reader)
        }
        8 -> {
            status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
        }
        9 -> {
            alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias",
                "alias", reader)
        }
        10 -> {
            createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at",
                "created_at", reader)
        }
        11 -> {
            viewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view_count",
                "view_count", reader)
        }
        12 -> {
            shareCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("share_count",
                "share_count", reader)
        }
        13 -> {
            officialBookmark = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("official_bookmark", "official_bookmark", reader)
        }
        // shop_id is read as a Long, unlike the Int-valued keys.
        14 -> shopId = nullableLongAdapter.fromJson(reader)
        15 -> {
            maxRecommend = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("max_recommend", "max_recommend", reader)
        }
        16 -> {
            hasPoi = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_poi",
                "has_poi", reader)
        }
        17 -> {
            user = userResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                "user", reader)
        }
        // distance is stored as text and allows null.
        18 -> distance = nullableStringAdapter.fromJson(reader)
        19 -> {
            userMentions = listOfUserMentionResourceAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("user_mentions", "user_mentions", reader)
        }
        20 -> {
            userLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_liked",
                "user_liked", reader)
        }
        21 -> {
            userBookmarked = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("user_bookmarked", "user_bookmarked", reader)
        }
        22 -> {
            isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_featured",
                "is_featured", reader)
        }
        23 -> {
            counts = countStatsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counts",
                "counts", reader)
        }
        24 -> {
            shareImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("share_image",
                "share_image", reader)
        }
        25 -> {
            shopProducts = listOfProductAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("shop_products", "shop_products", reader)
        }
        // carrot is optional, while carrot_status in the next branch is required.
        26 -> carrot = nullableCarrotMapResourceAdapter.fromJson(reader)
        27 -> {
            carrotStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrot_status",
                "carrot_status", reader)
        }
        28 -> {
            moods = listOfEmojiContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moods",
                "moods", reader)
        }
        29 -> {
            comments = listOfCommentAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("comments", "comments", reader)
        }
        // Index 30 is the last options entry. A JSON key beyond that list falls into the -1
        // branch.
        30 -> {
            replyTotalCount = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("reply_total_count", "reply_total_count", reader)
        }
      }
    }
    // endObject consumes the closing brace before the required-field checks, so the reader is past
    // the object even when a check throws.
    reader.endObject()
    // Arguments are evaluated in order, so only the first missing required key is reported. For
    // example, the input {"id":1} fails on title, not on body or later keys.
    return SubjectDetailResource(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        category_id = categoryId,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        hashtags = hashtags,
        images = images ?: throw Util.missingProperty("images", "images", reader),
        video = video,
        like_count = likeCount ?: throw Util.missingProperty("like_count", "like_count", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        created_at = createdAt ?: throw Util.missingProperty("created_at", "created_at",
            reader),
        view_count = viewCount ?: throw Util.missingProperty("view_count", "view_count",
            reader),
        share_count = shareCount ?: throw Util.missingProperty("share_count", "share_count",
            reader),
        official_bookmark = officialBookmark ?: throw Util.missingProperty("official_bookmark",
            "official_bookmark", reader),
        shop_id = shopId,
        max_recommend = maxRecommend ?: throw Util.missingProperty("max_recommend",
            "max_recommend", reader),
        has_poi = hasPoi ?: throw Util.missingProperty("has_poi", "has_poi", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        distance = distance,
        user_mentions = userMentions ?: throw Util.missingProperty("user_mentions", "user_mentions",
            reader),
        user_liked = userLiked ?: throw Util.missingProperty("user_liked", "user_liked", reader),
        user_bookmarked = userBookmarked ?: throw Util.missingProperty("user_bookmarked", "user_bookmarked", reader),
        is_featured = isFeatured ?: throw Util.missingProperty("is_featured", "is_featured",
            reader),
        counts = counts ?: throw Util.missingProperty("counts", "counts", reader),
        share_image = shareImage ?: throw Util.missingProperty("share_image", "share_image",
            reader),
        shop_products = shopProducts ?: throw Util.missingProperty("shop_products", "shop_products", reader),
        carrot = carrot,
        carrot_status = carrotStatus ?: throw Util.missingProperty("carrot_status",
            "carrot_status", reader),
        moods = moods ?: throw Util.missingProperty("moods", "moods", reader),
        comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
        reply_total_count = replyTotalCount ?: throw Util.missingProperty("reply_total_count",
            "reply_total_count", reader)
    )
  }

  /**
   * Writes one object with every key, including those whose value is null.
   */
  override fun toJson(writer: JsonWriter, value_: SubjectDetailResource?) {
    // A null top-level value is refused. A caller that must write null wraps this adapter with
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Each name call must come right before its value call. JsonWriter pairs them in order.
    intAdapter.toJson(writer, value_.id)
    writer.name("category_id")
    // A null category_id is passed to the boxed delegate instead of being skipped here.
    nullableIntAdapter.toJson(writer, value_.category_id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("hashtags")
    nullableListOfHashTagResourceAdapter.toJson(writer, value_.hashtags)
    writer.name("images")
    listOfAssetResourceAdapter.toJson(writer, value_.images)
    writer.name("video")
    nullableVideoAssetResourceAdapter.toJson(writer, value_.video)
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
    writer.name("official_bookmark")
    booleanAdapter.toJson(writer, value_.official_bookmark)
    writer.name("shop_id")
    // A null shop_id goes through the same nullable path as category_id.
    nullableLongAdapter.toJson(writer, value_.shop_id)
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
    writer.name("is_featured")
    booleanAdapter.toJson(writer, value_.is_featured)
    writer.name("counts")
    // Nested objects and lists are written by their own delegates between this object's braces.
    countStatsAdapter.toJson(writer, value_.counts)
    writer.name("share_image")
    stringAdapter.toJson(writer, value_.share_image)
    writer.name("shop_products")
    listOfProductAdapter.toJson(writer, value_.shop_products)
    writer.name("carrot")
    nullableCarrotMapResourceAdapter.toJson(writer, value_.carrot)
    writer.name("carrot_status")
    intAdapter.toJson(writer, value_.carrot_status)
    writer.name("moods")
    listOfEmojiContentAdapter.toJson(writer, value_.moods)
    writer.name("comments")
    listOfCommentAdapter.toJson(writer, value_.comments)
    writer.name("reply_total_count")
    // reply_total_count is the last key written, matching its last place in options.
    intAdapter.toJson(writer, value_.reply_total_count)
    // endObject closes the object opened at the start of toJson. Every key above must be written
    // before it.
    writer.endObject()
  }
}
