package com.daldara.api.infra

import com.daldara.api.shop.CreateOrderRequest
import com.daldara.api.shop.Discount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The generated CreateOrderRequest adapter leaves out the transient discount. This writes the
 * request's fields and then the discount the user chose: coins as "points", a coupon as
 * "discount_code". Reading is left to the generated adapter.
 */
object CreateOrderAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != CreateOrderRequest::class.java || annotations.isNotEmpty()) return null
        val delegate = moshi.nextAdapter<CreateOrderRequest>(this, type, annotations)
        val mapAdapter = moshi.adapter(Any::class.java)
        return object : JsonAdapter<CreateOrderRequest>() {
            override fun fromJson(reader: JsonReader): CreateOrderRequest? = delegate.fromJson(reader)

            override fun toJson(writer: JsonWriter, value: CreateOrderRequest?) {
                if (value == null) {
                    delegate.toJson(writer, value)
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val fields = delegate.toJsonValue(value) as MutableMap<String, Any?>
                when (val discount = value.discount) {
                    is Discount.Coin -> fields["points"] = discount.points
                    is Discount.Coupon -> fields["discount_code"] = discount.code
                    null -> {}
                }
                mapAdapter.toJson(writer, fields)
            }
        }
    }
}
