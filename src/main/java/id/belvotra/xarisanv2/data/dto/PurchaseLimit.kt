package id.belvotra.xarisanv2.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Each property has a default, so any key may be missing from the JSON.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PurchaseLimit(
    @JsonName(name = "remaining_purchase")
    val remainingPurchase: Int = 0,
    @JsonName(name = "remaining_purchase_message_draft")
    val remainingPurchaseMessageDraft: String = "",
    @JsonName(name = "show_remaining_purchase_message")
    val showRemainingPurchaseMessage: Boolean = false
)
