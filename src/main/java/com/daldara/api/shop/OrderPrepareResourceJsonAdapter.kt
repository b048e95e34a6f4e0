/*
 * Converts OrderPrepareResource objects to and from JSON objects with Moshi, matching fourteen
 * JSON keys to constructor parameters. Reading makes one pass over the object. selectName maps
 * each key to an index in the options table, and the matching delegate adapter decodes the value
 * into a local variable. After endObject the resource is built, and building fails if a required
 * value never arrived. Writing emits all fourteen keys in a fixed order. The delegate adapters are
 * looked up once at construction and reused on every call.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderPrepareResourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderPrepareResource>() {
  /**
   * The position of each name here is the index selectName returns in fromJson: "id" is 0 and
   * "contact" is 13. Reordering or inserting names means renumbering every branch of the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "cover", "title", "shop", "price", "discountable", "discount_subtitle", "is_reserve",
      "content", "instruction", "total_points", "usable_points", "point_display", "contact")

  /**
   * This one non-null String adapter is shared by id, cover, title, content, instruction and
   * point_display.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val orderPrepareShopAdapter: JsonAdapter<OrderPrepareShop> =
      moshi.adapter(OrderPrepareShop::class.java, emptySet(), "shop")

  private val orderPreparePriceGroupAdapter: JsonAdapter<OrderPreparePriceGroup> =
      moshi.adapter(OrderPreparePriceGroup::class.java, emptySet(), "price")

  /**
   * Shared by discountable and is_reserve. A JSON null for either one is rejected in fromJson, not
   * stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "discountable")

  /**
   * Used only for discount_subtitle, where null is allowed, so fromJson keeps its result without a
   * null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "discount_subtitle")

  /**
   * Shared by total_points and usable_points. Both reject JSON null in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "total_points")

  private val nullableOrderPrepareContactAdapter: JsonAdapter<OrderPrepareContact?> =
      moshi.adapter(OrderPrepareContact::class.java, emptySet(), "contact")

  /**
   * The capacity 42 is the exact length of "GeneratedJsonAdapter(OrderPrepareResource)": 21 + 20 +
   * 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderPrepareResource").append(')') }

  override fun fromJson(reader: JsonReader): OrderPrepareResource {
    // Every local starts as null, so after the loop a null means the key never appeared. If a key
    // repeats, its last value wins.
    var id: String? = null
    var cover: String? = null
    var title: String? = null
    var shop: OrderPrepareShop? = null
    var price: OrderPreparePriceGroup? = null
    var discountable: Boolean? = null
    var discountSubtitle: String? = null
    var isReserve: Boolean? = null
    var content: String? = null
    var instruction: String? = null
    var totalPoints: Int? = null
    var usablePoints: Int? = null
    var pointDisplay: String? = null
    var contact: OrderPrepareContact? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A key that is present but holds JSON null fails here with unexpectedNull. This is a
            // different error from the missingProperty thrown after the loop when the key is
            // absent.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader) }
        1 -> {
            cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                "cover", reader) }
        2 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "title", reader) }
        3 -> {
            shop = orderPrepareShopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shop",
                "shop", reader) }
        4 -> {
            price = orderPreparePriceGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                "price", reader) }
        5 -> {
            discountable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "discountable", "discountable", reader) }
        6 -> {
            // Both an explicit JSON null and an absent key leave discountSubtitle null. No error
            // is raised for either.
            discountSubtitle = nullableStringAdapter.fromJson(reader) }
        7 -> {
            isReserve = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_reserve",
                "is_reserve", reader) }
        8 -> {
            content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                "content", reader) }
        9 -> {
            instruction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "instruction", "instruction", reader) }
        10 -> {
            totalPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_points",
                "total_points", reader) }
        11 -> {
            usablePoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "usable_points", "usable_points", reader) }
        12 -> {
            pointDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "point_display", "point_display", reader) }
        13 -> {
            contact = nullableOrderPrepareContactAdapter.fromJson(reader) }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the whole value, including nested objects or arrays, so the next
            // hasNext and selectName start at the following key.
            reader.skipValue()
            }
      }
    }
    // The object must be closed before the result is built, so that an enclosing reader continues
    // after the closing brace.
    reader.endObject()
    // For example, an object with every key except "title" reaches this point with title still
    // null, and throws missingProperty for "title". Only discount_subtitle and contact may be null
    // when constructing the resource.
    return OrderPrepareResource(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        shop = shop ?: throw Util.missingProperty("shop", "shop", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        discountable = discountable ?: throw Util.missingProperty("discountable", "discountable",
            reader),
        discount_subtitle = discountSubtitle,
        is_reserve = isReserve ?: throw Util.missingProperty("is_reserve", "is_reserve", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        instruction = instruction ?: throw Util.missingProperty("instruction", "instruction",
            reader),
        total_points = totalPoints ?: throw Util.missingProperty("total_points", "total_points",
            reader),
        usable_points = usablePoints ?: throw Util.missingProperty("usable_points",
            "usable_points", reader),
        point_display = pointDisplay ?: throw Util.missingProperty("point_display",
            "point_display", reader),
        contact = contact
    )
  }

  /**
   * A null resource throws NullPointerException instead of writing JSON null; callers must wrap
   * the adapter with nullSafe() to accept null.
   */
  override fun toJson(writer: JsonWriter, resource: OrderPrepareResource?) {
    if (resource == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, resource.id)
    writer.name("cover")
    stringAdapter.toJson(writer, resource.cover)
    writer.name("title")
    stringAdapter.toJson(writer, resource.title)
    writer.name("shop")
    orderPrepareShopAdapter.toJson(writer, resource.shop)
    writer.name("price")
    orderPreparePriceGroupAdapter.toJson(writer, resource.price)
    writer.name("discountable")
    booleanAdapter.toJson(writer, resource.discountable)
    writer.name("discount_subtitle")
    // The name is always written. Whether a null discount_subtitle or contact appears as JSON null
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, resource.discount_subtitle)
    writer.name("is_reserve")
    booleanAdapter.toJson(writer, resource.is_reserve)
    writer.name("content")
    stringAdapter.toJson(writer, resource.content)
    writer.name("instruction")
    stringAdapter.toJson(writer, resource.instruction)
    writer.name("total_points")
    intAdapter.toJson(writer, resource.total_points)
    writer.name("usable_points")
    intAdapter.toJson(writer, resource.usable_points)
    writer.name("point_display")
    stringAdapter.toJson(writer, resource.point_display)
    writer.name("contact")
    nullableOrderPrepareContactAdapter.toJson(writer, resource.contact)
    writer.endObject()
  }
}
