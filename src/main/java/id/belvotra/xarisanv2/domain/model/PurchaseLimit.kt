/*
 * Parcelized purchase-limit state: the remaining purchase count, two messages, and a flag for
 * showing the remaining-purchase message.
 */
package id.belvotra.xarisanv2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseLimit(
    val remainingPurchase: Int,
    val remainingPurchaseMessageProductDetail: String,
    val remainingPurchaseMessageDraft: String,
    val showRemainingPurchaseMessage: Boolean
) : Parcelable {

    constructor(remainingPurchase: Int) : this(
        Short.MAX_VALUE.toInt(),
        "",
        "",
        false
    )

    constructor() : this(0)

}
