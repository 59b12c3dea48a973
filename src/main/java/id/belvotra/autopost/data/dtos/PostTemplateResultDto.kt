package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to null, so a missing key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class PostTemplateResultDto(
    @JsonName(
        name = "result"
    )
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(
            name = "post"
        )
        val post: List<PostTemplateDto>? = null
    )
}
