package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Only endTime may be null; every other field is required and must not be null when parsed.
 */
@JsonClass(generateAdapter = true)
data class VoucherUser(
    @JsonName("id") val id: String,
    @JsonName("code") val code: String,
    @JsonName("service_type") val serviceType: String,
    @JsonName("description") val description: String,
    @JsonName("highlight") val highlight: String,
    @JsonName("image_url") val imageUrl: String,
    @JsonName("reward") val reward: Reward,
    @JsonName("start_time") val startTime: String,
    @JsonName("end_time") val endTime: String?,
) {
    /**
     * Both fields default to null, so either may be absent from the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Reward(
        @JsonName("amount") val amount: String? = null,
        @JsonName("message") val message: String? = null,
    )
}
