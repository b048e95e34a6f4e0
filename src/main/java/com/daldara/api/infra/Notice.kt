/*
 * Server notices come in two kinds: a toast or a popup. Moshi codegen builds an adapter for each,
 * and they implement Serializable.
 */
package com.daldara.api.infra

import com.squareup.moshi.JsonClass
import java.io.Serializable

sealed class Notice : Serializable {
    @JsonClass(generateAdapter = true)
    data class Toast(
        val message: String, val position: String
    ) : Notice()

    @JsonClass(generateAdapter = true)
    data class Popup(
        val type: Type,
        val title: String,
        val content: String,
        val button: Button,
        val tip: String?,
    ) : Notice() {

        /**
         * POINTS is the only popup type accepted; any other value makes Moshi's enum decoding
         * fail.
         */
        enum class Type { POINTS }

        @JsonClass(generateAdapter = true)
        data class Button(val text: String) : Serializable
    }

}
