/*
 * Closed hierarchy of Shop, Bargain and Lucky whose JSON carries a "type" property naming the
 * subtype, with the same labels declared for Moshi and Jackson.
 */
package com.daldara.api.subject

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true, generator = "sealed:type")
@JsonTypeInfo(property = "type", include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME)
@JsonSubTypes(
        JsonSubTypes.Type(value = Shop::class, name = "shop"),
        JsonSubTypes.Type(value = Bargain::class, name = "bargain"),
        JsonSubTypes.Type(value = Lucky::class, name = "lucky")
)
sealed class Product
