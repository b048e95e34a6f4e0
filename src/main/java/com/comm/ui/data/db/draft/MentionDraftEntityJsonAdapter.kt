/*
 * Reads and writes MentionDraftEntity as a JSON object of six keys. fromJson gathers each key into
 * a nullable local and builds the entity after the object closes, while toJson writes all six in a
 * fixed order. userAlias is the only required key, and it can fail in two ways: an explicit null
 * fails at the point it is read, and an absent key fails only after the whole object has been
 * consumed.
 */
package com.comm.ui.data.db.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NonAsciiCharacters", "RedundantVisibilityModifier", "RedundantUnitReturnType", "EmptyRange", "unused", "LocalVariableName", "DEPRECATION", "UNCHECKED_CAST", "LocalVariableName", "RedundantExplicitType")
public class MentionDraftEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<MentionDraftEntity>() {
  /**
   * Index order here must match the numbered when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userAlias", "userName",
      "startIndex", "endIndex", "draftId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val userAliasAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userAlias")

  /**
   * A second String adapter, separate from userAliasAdapter; userName accepts a null value, while
   * userAlias rejects one in fromJson.
   */
  private val userNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userName")

  /**
   * Shared by startIndex and endIndex, just as longAdapter is shared by id and draftId.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "startIndex")

  public override fun fromJson(reader: JsonReader): MentionDraftEntity {
    var id: Long? = null
    var userAlias: String? = null
    var userName: String? = null
    var startIndex: Int? = null
    var endIndex: Int? = null
    var draftId: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        // A JSON null for userAlias comes back from the delegate as null and is rejected here; the
        // other keys simply keep the null.
        1 -> userAlias = userAliasAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userAlias", "userAlias", reader)
        2 -> userName = userNameAdapter.fromJson(reader)
        3 -> startIndex = integerAdapter.fromJson(reader)
        4 -> endIndex = integerAdapter.fromJson(reader)
        5 -> draftId = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its value are
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A userAlias key that never appeared is reported here, after endObject, as a missing
    // property; for example, {"id":3} fails at this point.
    return MentionDraftEntity(
        id = id,
        userAlias = userAlias ?: throw Util.missingProperty("userAlias", "userAlias", reader),
        userName = userName,
        startIndex = startIndex,
        endIndex = endIndex,
        draftId = draftId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MentionDraftEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("userAlias")
    userAliasAdapter.toJson(writer, value_.userAlias)
    writer.name("userName")
    userNameAdapter.toJson(writer, value_.userName)
    writer.name("startIndex")
    integerAdapter.toJson(writer, value_.startIndex)
    writer.name("endIndex")
    integerAdapter.toJson(writer, value_.endIndex)
    writer.name("draftId")
    longAdapter.toJson(writer, value_.draftId)
    writer.endObject()
  }

  /**
   * 40 is the length of GeneratedJsonAdapter(MentionDraftEntity).
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MentionDraftEntity").append(')') }
}
