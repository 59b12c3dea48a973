/*
 * Holds one discount category's eligibility flag; absent keys fall back to 0 and false.
 */
package id.belvotra.arisanclientlibrary.model.response.discountEligibility

import com.squareup.moshi.Json

data class DiscountEligibility(

    @Json(name = "discount_category_id")
    private val discountCategoryId: Int = 0,

    @Json(name = "is_eligible")
    private val isEligible: Boolean = false
)
