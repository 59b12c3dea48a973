/*
 * Models the post style payload: an optional list of background entries, each with four optional
 * strings. Every property defaults to null, so a missing key decodes as null.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PostStyleDto(
    @Json(name = "backgrounds") val backgrounds: List<Backgrounds?>? = null
) {

    @JsonClass(generateAdapter = true)
    data class Backgrounds(
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "image") val image: String? = null,
        @Json(name = "thumbnail") val thumbnail: String? = null,
    )
}
