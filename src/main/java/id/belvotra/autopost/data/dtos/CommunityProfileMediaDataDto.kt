/*
 * Moshi-serialized pair of optional strings, image and url, both defaulting to null when absent.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CommunityProfileMediaDataDto(

    @Json(name = "image") val image: String? = null,
    @Json(name = "url") val url: String? = null
)
