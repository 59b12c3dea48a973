package id.belvotra.xmatchmaking.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every level has a default, so a response missing "result", "request" or any of the three strings
 * still parses instead of failing.
 */
@JsonClass(generateAdapter = true)
data class CreateBravomexRequestDto(
    @JsonName(name = "result") val result: Result = Result()
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "request") val request: Request = Request()
    ) {
        @JsonClass(generateAdapter = true)
        data class Request(
            @JsonName(name = "introduction") val introduction: String = "",
            @JsonName(name = "request_id") val requestId: String = "",
            @JsonName(name = "status") val status: String = "",
        )
    }
}
