/*
 * Reward payload holding an amount and a message, both strings and both required in JSON.
 */
package id.belvotra.voucher.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardDto(
    @Json(name = "amount")
    val amount: String,
    @Json(name = "message")
    val message: String
)
