/*
 * Converts FollowButton to and from a JSON object with keys text, state and action, handing each
 * value to an adapter obtained from the Moshi instance at construction. fromJson reads keys in any
 * order into local nullable variables and checks the required ones only after the object closes.
 * toJson writes all three keys in fixed order. text and state are required; action may be null or
 * absent.
 */
package com.daldara.api

import com.daldara.api.user.FollowService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowButtonJsonAdapter(moshi: Moshi) : JsonAdapter<FollowButton>() {
    /**
     * The order sets the indices that selectName returns: text 0, state 1, action 2, and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "state", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val stateAdapter: JsonAdapter<FollowService.State> = moshi.adapter(FollowService.State::class.java,
            emptySet(), "state")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(),
            "action")

    /**
     * The capacity of 34 is the exact result length: 21 characters of prefix, 12 for FollowButton
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("FollowButton")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FollowButton {
        reader.beginObject()
        var text: String? = null
        var state: FollowService.State? = null
        var action: Action? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    // An explicit JSON null for text fails here, while an absent key is caught
                    // after the loop.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    state = stateAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                // There is no null check here, so an explicit null and a missing key both leave
                // action null.
                2 -> action = nullableActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        return FollowButton(
                text = text,
                state = state,
                action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: FollowButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        // The action key is always written, and a null action is passed to its adapter as is.
        writer.name("action")
        nullableActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
