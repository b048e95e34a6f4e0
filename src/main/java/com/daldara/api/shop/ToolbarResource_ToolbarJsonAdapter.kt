/*
 * Converts ToolbarResource.Toolbar to and from JSON. fromJson walks the object once, storing each
 * known key in a nullable local and skipping all others. After endObject it checks that icon, name
 * and type were present, then builds the Toolbar, leaving hint and badge optional. Nested values
 * go to adapters fetched from Moshi at construction, so the hint object is parsed by whatever
 * adapter Moshi supplies for Hint. toJson writes all five keys in declaration order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToolbarResource_ToolbarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToolbarResource.Toolbar>() {
    /**
     * selectName returns a key's position in this list; for example, "type" gives 2 and "badge"
     * gives 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "icon",
            "name",
            "type",
            "hint",
            "badge"

            )

    /**
     * One adapter serves both icon and name, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java , setOf<Annotation>(), "icon")


    private val toolbarTypeAdapter: JsonAdapter<ToolbarResource.ToolbarType> =
            moshi.adapter<ToolbarResource.ToolbarType>(ToolbarResource.ToolbarType::class.java , setOf<Annotation>(), "type")


    /**
     * The adapter is typed non-null despite its name, and its result is stored in a nullable
     * local.
     */
    private val nullableHintAdapter: JsonAdapter<ToolbarResource.Hint> =
            moshi.adapter<ToolbarResource.Hint>(ToolbarResource.Hint::class.java , setOf<Annotation>(), "hint")


    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java , setOf<Annotation>(), "badge")


    override fun toString(): String {
        val result = StringBuilder(45).append("GeneratedJsonAdapter(").append("ToolbarResource.Toolbar").append(')').toString()
        return result
    }

    override fun fromJson(reader: JsonReader): ToolbarResource.Toolbar {
        var icon: String? = null
        var name: String? = null
        var type: ToolbarResource.ToolbarType? = null
        var hint: ToolbarResource.Hint? = null
        var badge: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // An explicit JSON null throws here, and a string that matches no ToolbarType
                    // constant makes the enum adapter throw.
                    type = toolbarTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                // Hint and badge are taken as returned, with no null check, and an absent key
                // leaves either one null.
                3 -> hint = nullableHintAdapter.fromJson(reader)
                4 -> badge = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The checks run in the order icon, name, type, so when several keys are missing only icon
        // is reported.
        val icon1 = icon ?: throw Util.missingProperty("icon", "icon", reader)
        val name1 = name ?: throw Util.missingProperty("name", "name", reader)
        val type1 = type ?: throw Util.missingProperty("type", "type", reader)
        return ToolbarResource.Toolbar(
                icon = icon1,
                
                name= name1,
                
                type= type1,
                
                hint = hint,
                badge = badge,)
    }

    /**
     * A null hint or badge is passed to its adapter as is, and the JsonWriter's serializeNulls
     * setting decides whether that key appears.
     */
    override fun toJson(writer: JsonWriter, Toolbar: ToolbarResource.Toolbar?) {
        Toolbar ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, Toolbar.icon)
        writer.name("name")
        stringAdapter.toJson(writer, Toolbar.name)
        writer.name("type")
        toolbarTypeAdapter.toJson(writer, Toolbar.type)
        writer.name("hint")
        nullableHintAdapter.toJson(writer, Toolbar.hint)
        writer.name("badge")
        nullableStringAdapter.toJson(writer, Toolbar.badge)
        writer.endObject()
    }
}
