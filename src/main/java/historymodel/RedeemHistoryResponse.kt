package historymodel

import id.belvotra.xmapanpoint.domain.model.telberel.RedeemPointHistoryModel

/**
 * One page of redemptions and where it stands in the paging.
 */
data class RedeemHistoryResponse(
    val data: List<RedeemPointHistoryModel>,
    val meta: RedeemPointHistoryMeta,
)

data class RedeemPointHistoryMeta(
    val currentPage: Int,
    val currentSize: Int,
    val hasNextPage: Boolean,
)
