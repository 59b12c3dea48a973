/*
 * Moshi-serialized response that optionally wraps a result, which in turn optionally holds a
 * PostTemplateDto; every field defaults to null.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreatePostTemplateResultDto(
    @Json(name = "result") val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "post") val post: PostTemplateDto? = null
    )
}
