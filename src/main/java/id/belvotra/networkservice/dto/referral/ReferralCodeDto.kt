/*
 * Models a referral-code response that carries an error part and a result part, either of which
 * may be null.
 */
package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * No property has a default, so an absent key just leaves it null.
 */
@JsonClass(generateAdapter = true)
data class ReferralCodeDto(
    @Json(name = "error") val error: Error?,
    @Json(name = "result") val result: Result?
) {
    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "code") val code: String?,
        @Json(name = "message") val message: String?
    )

    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "code") val code: String?,
        @Json(name = "link") val link: String?
    )
}
