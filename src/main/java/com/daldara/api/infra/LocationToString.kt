package com.daldara.api.infra

import com.daldara.api.value.Location
import retrofit2.Converter

/**
 * Writes a Location query or form value as "lon,lat".
 */
internal object LocationToString : Converter<Location, String?> {
    override fun convert(value: Location): String? = Location.serialize(value)
}
