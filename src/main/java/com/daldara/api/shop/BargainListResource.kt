/*
 * Describes one bargain listing item, including its prices and optional related photo-post data,
 * for decoding from JSON. Each class is marked for Moshi code-generated adapters, and its property
 * names match the snake_case JSON keys. Nested Prices, RelatedSubjectResource and UserResource are
 * read as JSON sub-objects.
 */
package com.daldara.api.shop

import com.daldara.api.value.PriceStruct
import com.squareup.moshi.JsonClass

/**
 * With a generated adapter, a non-nullable property without a default fails the parse when its key
 * is missing, while id, region, distance, label_img, extra, is_multiple and Prices.delta may be
 * absent.
 */
@JsonClass(generateAdapter = true)
data class BargainListResource(
  val id: Int?,
  val cover: String,
  val share_image: String,
  val title: String,
  val bargain_status: Int,
  val bargain_status_label: String,
  val name: String,
  val region: String?,
  val distance: String?,
  val view_count: Int,
  val bargain_count: Int,
  val is_bookmarked: Boolean,
  /**
   * 图片路径
   */
  val label_img: String?,
  /**
   * 联动信息
   */
  val extra: RelatedSubjectResource?,

  val price: Prices,

  val is_multiple: Int?
) {

  /**
   * 价格
   *
   */
  @JsonClass(generateAdapter = true)
  data class Prices(
    val origin: PriceStruct,
    val now: PriceStruct,
    val delta: PriceStruct?
  )

  /**
   * 相关的晒图信息
   */
  @JsonClass(generateAdapter = true)
  data class RelatedSubjectResource(
    /**
     * 晒图主题的标题
     */
    val title: String,
    /**
     * 晒图相关的菜名
     */
    val dish_name: String,
    /**
     * 晒图主题的别名
     */
    val subject_alias: String,
    /**
     * 晒的人的信息
     */
    val user: UserResource,
    val images: List<String>,
    val body: String
  ) {
    /**
     * 晒图人
     */
    @JsonClass(generateAdapter = true)
    data class UserResource(
      val name: String,
      val avt: String,
      val alias: String
    )
  }
}
