/*
 * Holds the JSON response for a floating nudge button: an optional result carrying a Lottie
 * animation URL and a variance string, each defaulting to null.
 */
package id.belvotra.matchmaking_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NudgeFloatingButtonDto(
    @Json(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "button_lottie_json_url")
        val buttonLottieJsonUrl: String? = null,
        @Json(name = "variance")
        val variance: String? = null
    )
}
