package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import app.util2.JsonName

@JsonClass(generateAdapter = true)
data class Place(@JsonName(name="address")
                 val address: String,
                 @JsonName(name="distance_in_meters")
                val distanceInMeters: Double? = -1.0,
                 @JsonName(name="latitude")
                 val latitude: Double = 0.0,
                 @JsonName(name="longitude")
                 val longitude: Double = 0.0,
                 @JsonName(name="name")
                 val name: String = "",
                 @JsonName(name="placeid")
                 val placeid: String = "none",
                 @JsonName(name = "type")
                 val type: String = "")
