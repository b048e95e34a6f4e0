/*
 * Holds order-preparation data whose Moshi adapter is generated from the annotation. Of its
 * fields, only discount_subtitle and contact may be null.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPrepareResource(
  val id: String,
  val cover: String,
  val title: String,
  val shop: OrderPrepareShop,
  val price: OrderPreparePriceGroup,
  val discountable: Boolean,
  val discount_subtitle: String?,
  val is_reserve: Boolean,
  val content: String,
  val instruction: String,
  val total_points: Int,
  val usable_points: Int,
  val point_display: String,
  val contact: OrderPrepareContact?
)
