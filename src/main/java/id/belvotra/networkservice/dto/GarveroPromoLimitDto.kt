/*
 * Holds the promotion limits under the JSON key promotion_limit, as a required list with no
 * default.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class GarveroPromoLimitDto(
  @Json(name = "promotion_limit")
  val promotionLimits: List<PromotionLimit>,
)
