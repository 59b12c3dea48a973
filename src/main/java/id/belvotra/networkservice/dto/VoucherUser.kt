/*
 * Holds one voucher as exchanged in JSON through Moshi, mapping snake_case keys onto properties;
 * only endTime and the reward fields may be null.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class VoucherUser(
    @Json(name = "id") val id: String,
    @Json(name = "code") val code: String,
    @Json(name = "service_type") val serviceType: String,
    @Json(name = "description") val description: String,
    @Json(name = "highlight") val highlight: String,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "reward") val reward: Reward,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String?,
) {
    /**
     * Both reward fields default to null, so an empty JSON object still yields a Reward.
     */
    @JsonClass(generateAdapter = true)
    data class Reward(
        @Json(name = "amount") val amount: String? = null,
        @Json(name = "message") val message: String? = null,
    )
}
