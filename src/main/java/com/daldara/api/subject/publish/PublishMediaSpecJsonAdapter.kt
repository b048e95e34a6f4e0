/*
 * Reads and writes PublishMediaSpec as a JSON object with six named fields, handing each field to
 * a sub-adapter taken from the Moshi instance at construction. fromJson gathers fields in any
 * order into locals and skips unknown names. It then builds the object directly when uploadType
 * was present, or otherwise through Kotlin's defaults constructor, which it finds by reflection
 * and caches. toJson writes all six fields in a fixed order.
 */
package com.daldara.api.subject.publish

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublishMediaSpecJsonAdapter(moshi: Moshi) : JsonAdapter<PublishMediaSpec>() {
    /**
     * Positions in this list are the indexes selectName returns and the when branches in fromJson
     * match on, so reordering names here changes which field a value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "localPath", "url", "alias", "tags",
        "uploadType")

    private val mediaTypeAdapter: JsonAdapter<MediaType> = moshi.adapter(MediaType::class.java, emptySet(),
        "type")

    /**
     * One nullable adapter is shared by localPath, url and alias.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "localPath")

    private val listOfPublishTagSpecAdapter: JsonAdapter<List<PublishTagSpec>> = moshi.adapter(Types.newParameterizedType(List::class.java, PublishTagSpec::class.java), emptySet(), "tags")

    private val uploadTypeAdapter: JsonAdapter<PublishMediaSpec.UploadType> = moshi.adapter(PublishMediaSpec.UploadType::class.java, emptySet(), "uploadType")

    /**
     * Holds the defaults constructor after its first reflective lookup so later decodes skip
     * getDeclaredConstructor; Volatile makes a reference stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<PublishMediaSpec>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "PublishMediaSpec" + ')'.toString()

    override fun fromJson(reader: JsonReader): PublishMediaSpec {
        var type: MediaType? = null
        var localPath: String? = null
        var url: String? = null
        var alias: String? = null
        var tags: List<PublishTagSpec>? = null
        var uploadType: PublishMediaSpec.UploadType? = null
        // A set bit i means parameter i is still missing and should take its default; starting at
        // -1 marks all as missing, and only uploadType's bit 5 (0x20) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for type fails at once with unexpectedNull, while an absent type
                    // fails after endObject with missingProperty.
                    type = mediaTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    // Nullable strings accept both null and absence, leaving the local null either
                    // way.
                    localPath = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    alias = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    tags = listOfPublishTagSpecAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tags", "tags", reader)
                }
                5 -> {
                    uploadType = uploadTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uploadType", "uploadType", reader)
                    // 清除掩码位
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Reading uploadType gives -1 and 0x20.inv() = -33 (0xFFFFFFDF), which selects the direct
        // call; if uploadType never appeared, mask0 stays -1 and the reflective branch runs.
        if (mask0 == -33) {
            // All parameters present, we can just build an instance
            // without invoking the synthetic constructor.
            return PublishMediaSpec(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    localPath = localPath,
                    url = url,
                    alias = alias,
                    tags = (tags ?: throw Util.missingProperty("tags", "tags", reader)).toMutableList(),
                    uploadType = uploadType as PublishMediaSpec.UploadType
            )
        } else {
            // 有参数缺失，需要使用反射构造函数
            val localConstructor = constructorRef ?:
            (PublishMediaSpec::class.java.getDeclaredConstructor(MediaType::class.java,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, PublishMediaSpec.UploadType::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it })

            // The mask and a null marker fill the last two parameters; bit 0x20 still set tells
            // the constructor to use uploadType's default in place of the null passed here.
            return localConstructor.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    localPath,
                    url,
                    alias,
                    tags ?: throw Util.missingProperty("tags", "tags", reader),
                    uploadType,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PublishMediaSpec?) {
        if (value_ == null)
            // Null input is rejected here; callers that need null use nullSafe(), which handles
            // null before this adapter is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("type")
        mediaTypeAdapter.toJson(writer, value_.type)
        writer.name("localPath")
        // Whether a null string is written as a null value or dropped with its name depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.localPath)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("tags")
        listOfPublishTagSpecAdapter.toJson(writer, value_.tags)
        writer.name("uploadType")
        uploadTypeAdapter.toJson(writer, value_.uploadType)
        writer.endObject()
    }
}
