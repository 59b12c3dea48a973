/*
 * Holds a POI record mapped to snake_case JSON keys; every property has a default, so a generated
 * adapter can build it from JSON that omits any key.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class POI(
        @Json(name = "additional_results")
        val additionalResults: List<AdditionalResult> = listOf(),
        @Json(name = "address")
        val address: String = "",
        @Json(name = "image_url")
        val imageUrl: String = "",
        @Json(name = "name")
        val name: String = "",
        @Json(name = "placeid")
        val placeid: String = "",
        @Json(name = "suggested_visibility_radius")
        val suggestedVisibilityRadius: Double = 0.0
)
