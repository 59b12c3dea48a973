package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The defaults let the adapters build an instance when a field is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class AcceptZalvatroRequestDto(
    @JsonName(name = "result")
    val result: Result = Result()
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "request")
        val request: Request = Request(),
        @JsonName(name = "created_room_id")
        val roomId: String? = ""
    ) {
        @JsonClass(generateAdapter = true)
        data class Request(
            @JsonName(name = "introduction")
            val introduction: String = "",
            @JsonName(name = "request_id")
            val requestId: String = "",
            @JsonName(name = "status")
            val status: String = ""
        )
    }
}
