package telberel

import app.mapping.ApiResult
import id.belvotra.xmapanpoint.data.dto.RedeemPointHistoryResponseDto

/** The user's Belvotra Point redemption history, one page at a time. */
interface BelvotraPointTelbeRelRepository {
    suspend fun getBelvotraPointTelbeRel(page: Int): ApiResult<RedeemPointHistoryResponseDto>
}
