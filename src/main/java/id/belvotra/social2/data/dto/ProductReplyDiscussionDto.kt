/*
 * Response shape for a single reply: "result" wraps a "reply" object, which is read into
 * discussion. Neither has a default, so both keys are required when decoding.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProductReplyDiscussionDto(
    @Json(name = "result") val result: id.belvotra.social2.data.dto.ProductReplyDiscussionDto.Result,
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "reply") val discussion: id.belvotra.social2.data.dto.DiscussionDto,
    )
}
