package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

@JsonClass(generateAdapter = true)
data class PostStyleDto(
    @JsonName(name = "backgrounds") val backgrounds: List<Backgrounds?>? = null
) {

    @JsonClass(generateAdapter = true)
    data class Backgrounds(
        @JsonName(name = "code") val code: String? = null,
        @JsonName(name = "name") val name: String? = null,
        @JsonName(name = "image") val image: String? = null,
        @JsonName(name = "thumbnail") val thumbnail: String? = null,
    )
}
