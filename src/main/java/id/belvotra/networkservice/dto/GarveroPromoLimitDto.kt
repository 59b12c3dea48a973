package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * promotionLimits is non-null with no default, so its key is required.
 */
@JsonClass(generateAdapter = true)
public data class GarveroPromoLimitDto(
  @JsonName(name = "promotion_limit")
  val promotionLimits: List<PromotionLimit>,
)
