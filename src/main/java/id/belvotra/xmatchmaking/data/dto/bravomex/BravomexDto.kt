/*
 * Holds one JSON record for Moshi's generated adapter, mapping snake_case keys to Kotlin
 * properties; every property is nullable, and all except locationDto default to null, so Kotlin
 * callers must pass locationDto explicitly.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BravomexDto(
    @Json(name = "garvero_group_count")
    val garveroGroupCount: Int? = null,
    @Json(name = "garvero_group_count_range")
    val garveroGroupCountRange: String? = null,
    @Json(name = "badge")
    val badge: String? = null,
    @Json(name = "zalvatro_count")
    val zalvatroCount: Int? = null,
    @Json(name = "zalvatro_count_range")
    val zalvatroCountRange: String? = null,
    @Json(name = "location")
    val locationDto: LocationDto?,
    @Json(name = "id")
    val msaId: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "profile_picture")
    val profilePicture: String? = null,
    @Json(name = "title")
    val title: String? = null
)
