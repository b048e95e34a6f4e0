/*
 * Converts PublishConfigResource to and from a JSON object with eight keys. Reading walks the keys
 * once, matching each against the options table and storing each value in a nullable local through
 * an adapter fetched from Moshi at construction. After the closing brace, the locals are checked
 * and passed to the constructor. Writing emits every key in the same fixed order through the same
 * adapters. All fields except nearbyShop are required and non-null, and nearbyShop is read with
 * the NearbyShop adapter, so its own id and name rules apply inside it.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class PublishConfigResourceJsonAdapter(moshi: Moshi) : JsonAdapter<PublishConfigResource>() {

    /**
     * The position of each name here is the index that the when branches in fromJson switch on, so
     * reordering one requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hint", "titleHint", "bodyHint", "bodyTips", "moodHints",
            "maxMoodSize", "maxMoodTextSize", "nearbyShop")

    /**
     * One string adapter serves hint, titleHint and bodyHint, and one int adapter below serves
     * both size limits.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hint")

    /**
     * The array adapters read JSON arrays of BodyTip and EmojiHint objects. An empty array is
     * accepted, and only a null array is rejected.
     */
    private val arrayOfBodyTipAdapter: JsonAdapter<Array<BodyTip>> = moshi.adapter(Types.arrayOf(BodyTip::class.java),
            emptySet(), "bodyTips")

    private val arrayOfEmojiHintAdapter: JsonAdapter<Array<EmojiHint>> = moshi.adapter(Types.arrayOf(EmojiHint::class.java),
            emptySet(), "moodHints")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxMoodSize")

    private val nullableNearbyShopAdapter: JsonAdapter<NearbyShop> = moshi.adapter(NearbyShop::class.java, emptySet(),
            "nearbyShop")

    override fun toString(): String {
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("PublishConfigResource").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PublishConfigResource {
        reader.beginObject()
        var hint: String? = null
        var titleHint: String? = null
        var bodyHint: String? = null
        var bodyTips: Array<BodyTip>? = null
        var moodHints: Array<EmojiHint>? = null
        var maxMoodSize: Int? = null
        var maxMoodTextSize: Int? = null
        var nearbyShop: NearbyShop? = null
        while (reader.hasNext()) {
            // Unknown keys map to -1 and are skipped with their values. A repeated key overwrites
            // the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null value fails at once with unexpectedNull. An absent key is
                // caught only after endObject.
                0 -> hint = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hint", "hint", reader)
                1 -> titleHint = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleHint", "titleHint", reader)
                2 -> bodyHint = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyHint", "bodyHint", reader)
                3 -> bodyTips = this.arrayOfBodyTipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyTips", "bodyTips", reader)
                4 -> moodHints = this.arrayOfEmojiHintAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moodHints", "moodHints", reader)
                // The int adapter does not check range, so a value such as 0 or a negative number
                // passes through.
                5 -> maxMoodSize = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxMoodSize", "maxMoodSize", reader)
                6 -> maxMoodTextSize = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxMoodTextSize", "maxMoodTextSize", reader)
                // No null check is made here: a null or absent nearbyShop leaves the local null
                // and produces a resource without a shop.
                7 -> nearbyShop = this.nullableNearbyShopAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Checks run in argument order, so the first missing required key is the one reported. For
        // example, an object with only "hint":"x" throws missingProperty for titleHint.
        return PublishConfigResource(hint ?: throw Util.missingProperty("hint", "hint", reader),
                titleHint ?: throw Util.missingProperty("titleHint", "titleHint", reader),
                bodyHint ?: throw Util.missingProperty("bodyHint", "bodyHint", reader),
                bodyTips ?: throw Util.missingProperty("bodyTips", "bodyTips", reader),
                moodHints ?: throw Util.missingProperty("moodHints", "moodHints", reader),
                maxMoodSize ?: throw Util.missingProperty("maxMoodSize", "maxMoodSize", reader),
                maxMoodTextSize ?: throw Util.missingProperty("maxMoodTextSize", "maxMoodTextSize", reader),
                nearbyShop)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PublishConfigResource?) {
        // Null input is rejected instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hint")
        this.stringAdapter.toJson(writer, value.hint)
        writer.name("titleHint")
        this.stringAdapter.toJson(writer, value.titleHint)
        writer.name("bodyHint")
        this.stringAdapter.toJson(writer, value.bodyHint)
        writer.name("bodyTips")
        this.arrayOfBodyTipAdapter.toJson(writer, value.bodyTips)
        writer.name("moodHints")
        this.arrayOfEmojiHintAdapter.toJson(writer, value.moodHints)
        writer.name("maxMoodSize")
        this.intAdapter.toJson(writer, value.maxMoodSize)
        writer.name("maxMoodTextSize")
        this.intAdapter.toJson(writer, value.maxMoodTextSize)
        writer.name("nearbyShop")
        // nearbyShop is always written, as a JSON null when there is no shop.
        this.nullableNearbyShopAdapter.toJson(writer, value.nearbyShop)
        writer.endObject()
    }
}
