package id.belvotra.autopost.data.dtos

import app.util2.JsonClass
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
