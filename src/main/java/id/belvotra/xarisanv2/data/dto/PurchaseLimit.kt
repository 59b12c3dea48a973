/*
 * Remaining-purchase quota made of a count, a message draft and a show flag, which default to 0,
 * an empty string and false when absent.
 */
package id.belvotra.xarisanv2.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class PurchaseLimit(
    @Json(name = "remaining_purchase")
    val remainingPurchase: Int = 0,
    @Json(name = "remaining_purchase_message_draft")
    val remainingPurchaseMessageDraft: String = "",
    @Json(name = "show_remaining_purchase_message")
    val showRemainingPurchaseMessage: Boolean = false
)
