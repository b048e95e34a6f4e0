/*
 * Converts BargainOrderResource to and from JSON objects by handing each property to a nested
 * Moshi adapter that the constructor builds once. Reading matches each key against a fixed name
 * table and keeps the last value seen for each key in a local variable. Only after the object
 * closes does it build the resource, and it fails if any of the eight required properties was
 * never seen. Writing emits all twenty names in the same order as the table. The index the table
 * lookup returns must stay in step with the when branches in fromJson, so the list and those
 * branches have to change together.
 */
package com.daldara.api.shop

import com.daldara.api.subject.Bargain
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RemoveExplicitTypeArguments", "SENSELESS_COMPARISON", "USELESS_CAST", "unused")
class BargainOrderResourceJsonAdapter(
    moshi: Moshi,
): JsonAdapter<BargainOrderResource>() {
  /**
   * A name's position in this list is the integer selectName returns, so "number" gives 0,
   * "message" gives 19, and any key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number",
      "product_id",
      "cover",
      "price",
      "title",
      "name",
      "status",
      "shop",
      "tel",
      "keys",
      "content",
      "instruction",
      "end_time",
      "limit_date",
      "create_at",
      "use_time",
      "is_reserve",
      "point_used",
      "coin",
      "message")

  /**
   * This one String adapter serves every required text property (number, product_id, cover, title,
   * name); the third argument is only a label for error reporting, not a binding to that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  /**
   * A JSON null for price is rejected in fromJson rather than passed through, because its result
   * is checked against null there.
   */
  private val pricesAdapter: JsonAdapter<Bargain.Prices> =
      moshi.adapter(Bargain.Prices::class.java, emptySet(), "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val shopAdapter: JsonAdapter<Shop> = moshi.adapter(Shop::class.java, emptySet(), "shop")

  /**
   * This is the same String type as stringAdapter but typed nullable, so a JSON null for an
   * optional key is stored as null instead of triggering unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tel")

  private val nullableListOfOrderKeyResourceAdapter: JsonAdapter<List<OrderKeyResource>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderKeyResource::class.java),
      emptySet(), "keys")

  /**
   * javaObjectType asks for the boxed Boolean so that null can be held; nullableIntAdapter below
   * does the same for Int and serves both point_used and coin.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_reserve")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "point_used")

  private val nullableMessageResourceAdapter: JsonAdapter<MessageResource?> =
      moshi.adapter(MessageResource::class.java, emptySet(), "message")

  /**
   * The capacity of 42 exactly fits the resulting text, because the 21-character prefix, the
   * 20-character type name and the closing parenthesis add up to 42.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BargainOrderResource").append(')')
       }

  /**
   * A required key whose value is JSON null fails at once with unexpectedNull, while a required
   * key that never appears fails after endObject with missingProperty; optional keys that are
   * absent or null both end up as null. For example, {"number":"A1"} on its own gets through the
   * loop but then throws missingProperty for product_id, the first absent argument in construction
   * order.
   */
  override fun fromJson(reader: JsonReader): BargainOrderResource {
    var number: String? = null
    var product_id: String? = null
    var cover: String? = null
    var price: Bargain.Prices? = null
    var title: String? = null
    var name: String? = null
    var status: Int? = null
    var shop: Shop? = null
    var tel: String? = null
    var keys: List<OrderKeyResource>? = null
    var content: String? = null
    var instruction: String? = null
    var end_time: String? = null
    var limit_date: String? = null
    var create_at: String? = null
    var use_time: String? = null
    var is_reserve: Boolean? = null
    var point_used: Int? = null
    var coin: Int? = null
    var message: MessageResource? = null
    reader.beginObject()
    // If a key appears more than once, the later value overwrites the earlier one, including for
    // optional keys set back to null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> number = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("number", "number", reader)
        1 -> product_id = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("product_id", "product_id", reader)
        2 -> cover = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("cover", "cover", reader)
        3 -> price = pricesAdapter.fromJson(reader) ?:
            throw unexpectedNull("price", "price", reader)
        4 -> title = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("title", "title", reader)
        5 -> name = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("name", "name", reader)
        6 -> status = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("status", "status", reader)
        7 -> shop = shopAdapter.fromJson(reader) ?:
            throw unexpectedNull("shop", "shop", reader)
        8 -> tel = nullableStringAdapter.fromJson(reader)
        9 -> keys = nullableListOfOrderKeyResourceAdapter.fromJson(reader)
        10 -> content = nullableStringAdapter.fromJson(reader)
        11 -> instruction = nullableStringAdapter.fromJson(reader)
        12 -> end_time = nullableStringAdapter.fromJson(reader)
        13 -> limit_date = nullableStringAdapter.fromJson(reader)
        14 -> create_at = nullableStringAdapter.fromJson(reader)
        15 -> use_time = nullableStringAdapter.fromJson(reader)
        16 -> is_reserve = nullableBooleanAdapter.fromJson(reader)
        17 -> point_used = nullableIntAdapter.fromJson(reader)
        18 -> coin = nullableIntAdapter.fromJson(reader)
        19 -> message = nullableMessageResourceAdapter.fromJson(reader)
      }
    }
    // endObject runs before the required checks, so missing-property errors are raised only once
    // the whole object has been consumed.
    reader.endObject()
    return BargainOrderResource(
        number = number ?: throw missingProperty("number", "number", reader),
        product_id = product_id ?: throw missingProperty("product_id", "product_id", reader),
        cover = cover ?: throw missingProperty("cover", "cover", reader),
        price = price ?: throw missingProperty("price", "price", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        shop = shop ?: throw missingProperty("shop", "shop", reader),
        tel = tel,
        keys = keys,
        content = content,
        instruction = instruction,
        end_time = end_time,
        limit_date = limit_date,
        create_at = create_at,
        use_time = use_time,
        is_reserve = is_reserve,
        point_used = point_used,
        coin = coin,
        message = message
    )
  }

  /**
   * A null value throws instead of writing a JSON null, so a caller that needs null output must
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BargainOrderResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.product_id)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("price")
    pricesAdapter.toJson(writer, value_.price)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("shop")
    shopAdapter.toJson(writer, value_.shop)
    writer.name("tel")
    // Optional values go through the nullable adapters, and whether a null comes out as a JSON
    // null or the name is dropped depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.tel)
    writer.name("keys")
    nullableListOfOrderKeyResourceAdapter.toJson(writer, value_.keys)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("instruction")
    nullableStringAdapter.toJson(writer, value_.instruction)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value_.end_time)
    writer.name("limit_date")
    nullableStringAdapter.toJson(writer, value_.limit_date)
    writer.name("create_at")
    nullableStringAdapter.toJson(writer, value_.create_at)
    writer.name("use_time")
    nullableStringAdapter.toJson(writer, value_.use_time)
    writer.name("is_reserve")
    nullableBooleanAdapter.toJson(writer, value_.is_reserve)
    writer.name("point_used")
    nullableIntAdapter.toJson(writer, value_.point_used)
    writer.name("coin")
    nullableIntAdapter.toJson(writer, value_.coin)
    writer.name("message")
    nullableMessageResourceAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
