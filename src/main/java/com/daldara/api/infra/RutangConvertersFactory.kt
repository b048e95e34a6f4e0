/*
 * Gives Retrofit a string converter for Location-typed request parameters. For any other type it
 * returns null, which lets Retrofit try later factories or fall back to its default conversion.
 */
package com.daldara.api.infra

import com.daldara.api.value.Location
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class RutangConvertersFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation?>,
        retrofit: Retrofit,
    ): Converter<*, String?>? {
        return when (type) {
            Location::class.java -> LocationToString
            else -> null
        }
    }
}
