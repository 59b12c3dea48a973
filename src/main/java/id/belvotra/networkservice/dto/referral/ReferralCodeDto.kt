package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields are nullable with no defaults, so an absent key and an explicit null both decode to
 * null.
 */
@JsonClass(generateAdapter = true)
data class ReferralCodeDto(
    @JsonName(name = "error") val error: Error?,
    @JsonName(name = "result") val result: Result?
) {
    @JsonClass(generateAdapter = true)
    data class Error(
        @JsonName(name = "code") val code: String?,
        @JsonName(name = "message") val message: String?
    )

    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "code") val code: String?,
        @JsonName(name = "link") val link: String?
    )
}
