package id.belvotra.arisanclientlibrary.model.response.discountEligibility

import json.JsonName

/**
 * Built with no arguments, it reads as category 0 and not eligible.
 */
data class DiscountEligibility(

    @JsonName("discount_category_id")
    private val discountCategoryId: Int = 0,

    @JsonName("is_eligible")
    private val isEligible: Boolean = false
)
