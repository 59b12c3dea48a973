/*
 * Describes a JSON body nested as result, then request, then the strings introduction, request_id
 * and status, which Moshi reads and writes through an adapter for each level.
 */
package id.belvotra.xmatchmaking.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateBravomexRequestDto(
    @Json(name = "result") val result: Result = Result()
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "request") val request: Request = Request()
    ) {
        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "introduction") val introduction: String = "",
            @Json(name = "request_id") val requestId: String = "",
            @Json(name = "status") val status: String = "",
        )
    }
}
