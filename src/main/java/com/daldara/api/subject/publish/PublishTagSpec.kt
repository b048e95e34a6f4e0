/*
 * Carries one tag record as twelve string fields, where only amap_id and amount may be null;
 * implementing Serializable lets instances pass through Java serialization.
 */
package com.daldara.api.subject.publish

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PublishTagSpec(
    val amap_id: String?,
    val amount: String?,
    val brand_name: String,
    val city_name: String,
    val content: String,
    val currency_name: String,
    val id: String,
    val label_id: String,
    val location_name: String,
    val product_name: String,
    val x: String,
    val y: String,
):Serializable
