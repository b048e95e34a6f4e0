/*
 * Banner list payload, registered as one labelled subtype of BargainConfigResource, with the
 * nested types that Moshi decodes each banner into.
 */
package com.daldara.api.shop

import dev.zacsweers.moshix.sealed.annotations.TypeLabel

import com.squareup.moshi.JsonClass

@TypeLabel(label = "banner")
@JsonClass(generateAdapter = true)
data class BannerResource(
  val data: List<Banner>
) : BargainConfigResource() {

  @JsonClass(generateAdapter = true)
  data class Share(val title: String, val cover: String)

  /**
   * Moshi matches enum constants by name, so these lowercase names are the exact wire strings, and
   * a value not listed here fails decoding.
   */
  enum class BannerType {
    subject, subject_list, bargain, bargain_list, url, app_url, discount_shop, discount, discount_list, feedback_list, return_point, home_page, h5, mina_url, blind_box_2
  }

  @JsonClass(generateAdapter = true)
  data class Banner(
    val id: Int, val cover: String,
    val type: BannerType, val data: String,
    val title: String, val share: Share?)
}
