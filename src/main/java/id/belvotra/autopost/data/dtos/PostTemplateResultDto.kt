/*
 * Holds an optional list of post templates, nested in JSON as result.post.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PostTemplateResultDto(
    @Json(
        name = "result"
    )
    val result: Result? = null
) {
    /**
     * Every property defaults to null, so a missing key and an explicit null give the same value.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(
            name = "post"
        )
        val post: List<PostTemplateDto>? = null
    )
}
