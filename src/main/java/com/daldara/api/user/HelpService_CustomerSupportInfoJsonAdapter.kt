/*
 * Converts CustomerSupportInfo to and from JSON, handling the surrounding object itself and
 * passing each value to one of four adapters fetched from Moshi once at construction. fromJson
 * collects the four fields into nullable locals while scanning keys in any order. It then builds
 * the object after endObject and throws if any field was absent. toJson writes the fields back in
 * a fixed order. ImContact elements are read and written by whatever adapter Moshi resolves for
 * that class.
 */
package com.daldara.api.user

import com.daldara.api.user.HelpService.CustomerSupportInfo
import com.daldara.api.user.HelpService.ImContact
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HelpService_CustomerSupportInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerSupportInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("display_text", "tel", "is_online", "im_contacts")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "display_text")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tel"
        )

    /**
     * is_online arrives as a JSON number and is decoded into a Byte, so a 1 becomes the Byte 1.
     * Moshi's byte adapter throws on a number outside the range it accepts for a byte.
     */
    private val byteAdapter: JsonAdapter<Byte> =
        moshi.adapter(Byte::class.java, emptySet(), "is_online")

    /**
     * Each list element is decoded by the adapter Moshi resolves for ImContact, and a failure in
     * any one element ends the whole fromJson call.
     */
    private val listOfImContactAdapter: JsonAdapter<List<ImContact>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImContact::class.java),
            emptySet(), "im_contacts"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(HelpService.CustomerSupportInfo)"

    override fun fromJson(reader: JsonReader): CustomerSupportInfo {
        reader.beginObject()
        var displayText: String? = null
        var tel: List<String>? = null
        var isOnline: Byte? = null
        var imContacts: List<ImContact>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once for any of the four keys, so an empty phone
                // list must arrive as [] rather than null.
                0 -> displayText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display_text", "display_text", reader)
                1 -> tel = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tel", "tel", reader)
                2 -> isOnline = byteAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("is_online", "is_online", reader)
                3 -> imContacts = listOfImContactAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("im_contacts", "im_contacts", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return CustomerSupportInfo(
            display_text = displayText
                ?: throw Util.missingProperty("display_text", "display_text", reader),
            tel = tel
                ?: throw Util.missingProperty("tel", "tel", reader),
            is_online = isOnline
                ?: throw Util.missingProperty("is_online", "is_online", reader),
            im_contacts = imContacts
                ?: throw Util.missingProperty("im_contacts", "im_contacts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerSupportInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_text")
        stringAdapter.toJson(writer, value.display_text)
        writer.name("tel")
        listOfStringAdapter.toJson(writer, value.tel)
        writer.name("is_online")
        byteAdapter.toJson(writer, value.is_online)
        writer.name("im_contacts")
        listOfImContactAdapter.toJson(writer, value.im_contacts)
        writer.endObject()
    }

}
