/*
 * Describes a Place with address, coordinates, name, type and distanceInMeters, each mapped to a
 * JSON key through @Json; only address has no default, and only distanceInMeters is nullable.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Defaults apply when a key is absent; for example, a missing placeid yields "none".
 */
@JsonClass(generateAdapter = true)
data class Place(@Json(name="address")
                 val address: String,
                 @Json(name="distance_in_meters")
                val distanceInMeters: Double? = -1.0,
                 @Json(name="latitude")
                 val latitude: Double = 0.0,
                 @Json(name="longitude")
                 val longitude: Double = 0.0,
                 @Json(name="name")
                 val name: String = "",
                 @Json(name="placeid")
                 val placeid: String = "none",
                 @Json(name = "type")
                 val type: String = "")
