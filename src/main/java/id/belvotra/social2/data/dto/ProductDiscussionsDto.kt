package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

@JsonClass(generateAdapter = true)
data class ProductDiscussionsDto(
    @JsonName(name = "result") val result: id.belvotra.social2.data.dto.ProductDiscussionsDto.Result = id.belvotra.social2.data.dto.ProductDiscussionsDto.Result(),
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "discussion") val discussions: List<id.belvotra.social2.data.dto.DiscussionDto> = listOf(),
    )
}
