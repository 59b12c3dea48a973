package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields default to null, so an empty object decodes to all-null values.
 */
@JsonClass(generateAdapter = true)
data class CommunityProfileMediaDataDto(

    @JsonName(name = "image") val image: String? = null,
    @JsonName(name = "url") val url: String? = null
)
