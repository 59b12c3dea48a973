package id.belvotra.matchmaking_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to null, so a payload missing "result" or any inner key still decodes.
 */
@JsonClass(generateAdapter = true)
data class NudgeFloatingButtonDto(
    @JsonName(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "button_lottie_json_url")
        val buttonLottieJsonUrl: String? = null,
        @JsonName(name = "variance")
        val variance: String? = null
    )
}
