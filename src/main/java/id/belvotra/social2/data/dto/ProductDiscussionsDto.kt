/*
 * Response shape for a discussion listing: a "result" object holding a "discussion" array. Both
 * have defaults, so missing keys decode to an empty list.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProductDiscussionsDto(
    @Json(name = "result") val result: id.belvotra.social2.data.dto.ProductDiscussionsDto.Result = id.belvotra.social2.data.dto.ProductDiscussionsDto.Result(),
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "discussion") val discussions: List<id.belvotra.social2.data.dto.DiscussionDto> = listOf(),
    )
}
