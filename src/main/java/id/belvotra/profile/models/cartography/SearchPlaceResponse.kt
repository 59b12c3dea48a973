/*
 * Wraps a search result: the list of matching places and a success flag.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SearchPlaceResponse(
    @Json(name = "data") val data: List<Place>,
    @Json(name = "success") val success: Boolean
)
