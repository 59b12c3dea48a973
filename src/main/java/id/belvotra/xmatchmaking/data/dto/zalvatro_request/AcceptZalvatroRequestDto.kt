/*
 * Models a nested JSON object, with result holding request and created_room_id, and gives every
 * field a default so missing keys still give a complete object.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AcceptZalvatroRequestDto(
    @Json(name = "result")
    val result: Result = Result()
) {
    /**
     * roomId is the only nullable field, yet when it is absent it defaults to an empty string, not
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "request")
        val request: Request = Request(),
        @Json(name = "created_room_id")
        val roomId: String? = ""
    ) {
        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "introduction")
            val introduction: String = "",
            @Json(name = "request_id")
            val requestId: String = "",
            @Json(name = "status")
            val status: String = ""
        )
    }
}
