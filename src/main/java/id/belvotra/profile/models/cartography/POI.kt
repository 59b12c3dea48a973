package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property has a default, so any subset of keys is accepted. The generated adapter still
 * rejects an explicit JSON null.
 */
@JsonClass(generateAdapter = true)
data class POI(
        @JsonName(name = "additional_results")
        val additionalResults: List<AdditionalResult> = listOf(),
        @JsonName(name = "address")
        val address: String = "",
        @JsonName(name = "image_url")
        val imageUrl: String = "",
        @JsonName(name = "name")
        val name: String = "",
        @JsonName(name = "placeid")
        val placeid: String = "",
        @JsonName(name = "suggested_visibility_radius")
        val suggestedVisibilityRadius: Double = 0.0
)
