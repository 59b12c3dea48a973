package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

@JsonClass(generateAdapter = true)
data class CreatePostTemplateResultDto(
    @JsonName(name = "result") val result: Result? = null
) {
    /**
     * Result gets its own generated adapter, and both levels default to null.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "post") val post: PostTemplateDto? = null
    )
}
