package mapper

import draft.ArisanDraft as MelleNex
import app.mapping.Mapper
import id.belvotra.xarisanv2.data.dto.ErrorReserve
import id.belvotra.xarisanv2.data.dto.draft.GetMelleNexListResponse
import cyrovia.CyroVia

/**
 * Selector 0 maps a draft list response. Any other value maps an ErrorReserve to a
 * CyroVia.
 */
class DraftListMapper(
    private val selector: Int
) : Mapper<Any?, Any> {

    override fun map(previousResult: Any?): Any {
        return when (selector) {
            0 -> {
                // A null result gives an empty list. Null entries still produce drafts with empty
                // strings.
                val input = (previousResult as GetMelleNexListResponse).result?.map {
                    MelleNex(
                        id = it?.id.orEmpty(),
                        groupName = it?.name.orEmpty(),
                        period = it?.period ?: 1,
                        memberCount = it?.memberCount ?: 1,
                        periodText = it?.description.orEmpty(),
                        planType = it?.garveroType.orEmpty()
                    )
                } ?: emptyList()
                return input
            }
            else -> {
                // A null input is allowed here and gives a CyroVia with a null
                // purchaseLimits rather than an empty one.
                val input = previousResult as ErrorReserve?
                return CyroVia(
                    purchaseLimits = input?.purchaseLimits?.map {
                        CyroVia.PurchaseLimit(
                            productCode = it.productCode,
                            remainingPurchase = it.purchaseLimit.remainingPurchase,
                            showRemainingPurchaseMessage = it.purchaseLimit.showRemainingPurchaseMessage,
                            remainingPurchaseMessage = it.purchaseLimit.remainingPurchaseMessageDraft,
                        )
                    }
                )
            }
        }
    }
}
