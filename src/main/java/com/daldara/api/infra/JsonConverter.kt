package com.daldara.api.infra

/**
 * Turns a JSON string into an object of the given class; null when the text holds none.
 */
interface JsonConverter {
    fun <T> decodeFromString(clazz: Class<T>, raw: String): T?
}
