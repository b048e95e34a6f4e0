/*
 * Converts between Agreement and its JSON object, reading keys through a name table and writing
 * the value through a shared Long adapter. Decoding puts the single field into a nullable local
 * and builds the object only once the whole JSON object has been read. Unknown keys are skipped,
 * and a missing or null version fails.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementService_AgreementJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementService.Agreement>() {
    /**
     * selectName returns 0 for agreement_version and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agreement_version")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "agreementVersion")
    override fun toString(): String = "GeneratedJsonAdapter(AgreementService.Agreement)"
    override fun fromJson(reader: JsonReader): AgreementService.Agreement {
        var agreementVersion: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here. A repeated key keeps the last value, so
                    // {"agreement_version":1,"agreement_version":2} gives 2.
                    agreementVersion = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreementVersion",
                        "agreement_version", reader)
                }
            }
        }
        reader.endObject()
        return AgreementService.Agreement(agreementVersion = agreementVersion
            ?: throw Util.missingProperty("agreementVersion", "agreement_version", reader))
    }

    override fun toJson(writer: JsonWriter, value: AgreementService.Agreement?) {
        if (value == null) {
            // A null Agreement is refused; a caller that must write null has to wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agreement_version")
        longAdapter.toJson(writer, value.agreementVersion)
        writer.endObject()
    }
}
