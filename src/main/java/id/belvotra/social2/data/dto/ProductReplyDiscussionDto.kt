package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * There are no defaults here: "result" and its "reply" are both required, unlike in
 * ProductDiscussionsDto.
 */
@JsonClass(generateAdapter = true)
data class ProductReplyDiscussionDto(
    @JsonName(name = "result") val result: id.belvotra.social2.data.dto.ProductReplyDiscussionDto.Result,
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "reply") val discussion: id.belvotra.social2.data.dto.DiscussionDto,
    )
}
