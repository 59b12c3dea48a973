package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Neither field has a default, so a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SearchPlaceResponse(
    @JsonName(name = "data") val data: List<Place>,
    @JsonName(name = "success") val success: Boolean
)
