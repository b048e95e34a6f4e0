/*
 * Converts a SubjectDraftEntity to and from a JSON object whose keys match the entity's property
 * names. Four adapters from the given Moshi cover the value kinds: boxed Long for id, nullable
 * String for six text fields, primitive long for time, and String for userAlias. Reading fills one
 * local per key and builds the entity after the object ends. Only time and userAlias are required;
 * the other fields become null when absent or null.
 */
package com.comm.ui.data.db.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubjectDraftEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectDraftEntity>() {
    /**
     * Index order must match the when branches in fromJson, where 0 is id, 6 is time and 8 is
     * userAlias.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "body", "tag",
            "amp_id", "amp_name", "time", "subject_alias", "userAlias")

    private val idAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * One nullable String adapter serves title, body, tag, amp_id, amp_name and subject_alias,
     * even though only title is passed as the field name.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Looked up with the primitive long type, unlike id, because time is non-null in the entity.
     */
    private val timeAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "time")

    private val userAliasAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "userAlias")

    override fun toString(): String = "GeneratedJsonAdapter(SubjectDraftEntity)"

    override fun fromJson(reader: JsonReader): SubjectDraftEntity {
        var id: Long? = null
        var title: String? = null
        var body: String? = null
        var tag: String? = null
        var amp_id: String? = null
        var amp_name: String? = null
        var time: Long? = null
        var subject_alias: String? = null
        var userAlias: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // id may be absent or null, so its value is stored without a check.
                0 -> id = idAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> body = stringAdapter.fromJson(reader)
                3 -> tag = stringAdapter.fromJson(reader)
                4 -> amp_id = stringAdapter.fromJson(reader)
                5 -> amp_name = stringAdapter.fromJson(reader)
                // time and userAlias reject an explicit null right away; if either is absent, that
                // is caught after endObject.
                6 -> time = timeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("time", "time", reader)
                7 -> subject_alias = stringAdapter.fromJson(reader)
                8 -> userAlias = userAliasAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userAlias", "userAlias", reader)
            }
        }
        reader.endObject()
        // For example, {"time":5,"userAlias":"a"} yields an entity whose id and text fields are
        // all null, and dropping userAlias throws Util.missingProperty.
        return SubjectDraftEntity(
                id = id,
                title = title,
                body = body,
                tag = tag,
                amp_id = amp_id,
                amp_name = amp_name,
                time = time ?: throw Util.missingProperty("time", "time", reader),
                subject_alias = subject_alias,
                userAlias = userAlias ?: throw Util.missingProperty("userAlias", "userAlias", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubjectDraftEntity?) {
            // Every key is written in options order, null-valued ones included; whether a null
            // actually appears depends on the writer's serializeNulls setting.
            if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            writer.beginObject()
            writer.name("id")
            idAdapter.toJson(writer, value.id)
            writer.name("title")
            stringAdapter.toJson(writer, value.title)
            writer.name("body")
            stringAdapter.toJson(writer, value.body)
            writer.name("tag")
            stringAdapter.toJson(writer, value.tag)
            writer.name("amp_id")
            stringAdapter.toJson(writer, value.amp_id)
            writer.name("amp_name")
            stringAdapter.toJson(writer, value.amp_name)
            writer.name("time")
            timeAdapter.toJson(writer, value.time)
            writer.name("subject_alias")
            stringAdapter.toJson(writer, value.subject_alias)
            writer.name("userAlias")
            userAliasAdapter.toJson(writer, value.userAlias)
            writer.endObject()
        }
}
