package app.talmezo

import app.mapping.ApiResult
import app.referral.summary.ZalvatroSummaryModel
import id.belvotra.referral.data.dto.Result

/**
 * Paged zalvatro summary of one filter type, as the referral stats screen lists it.
 */
interface ZalvatroPartnershipUseCase {
    suspend fun getZalvatroPartnershipSummary(
        zalvatroType: String,
        page: Int,
        pageSize: Int
    ): ApiResult<Result<ZalvatroSummaryModel>>
}
