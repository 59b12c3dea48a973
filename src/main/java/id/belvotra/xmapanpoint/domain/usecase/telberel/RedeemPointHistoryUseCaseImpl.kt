/*
 * Fetches up to limit redemption history entries from the repository and maps them into a
 * RedeemHistoryResponse. Each entry becomes a RedeemPointHistoryModel with its status text turned
 * into a RedeemStatus, and the paging data becomes RedeemPointHistoryMeta. Failures are passed on
 * with all their fields, while a Loading result from the repository is treated as an error.
 */
package id.belvotra.xmapanpoint.domain.usecase.telberel

import telberel.BelvotraPointTelbeRelRepository
import historymodel.RedeemHistoryResponse
import historymodel.RedeemPointHistoryMeta
import app.redeem2.RedeemStatus
import historyusecase.RedeemPointHistoryUseCase
import id.belvotra.xmapanpoint.domain.model.telberel.RedeemPointHistoryModel
import java.util.Locale
import app.mapping.ApiResult

class RedeemPointHistoryUseCaseImpl(
    private val belvotraPointTelbeRelRepository: BelvotraPointTelbeRelRepository,
) : RedeemPointHistoryUseCase {

    override suspend fun getRedeemPointHistory(
        limit: Int,
    ): ApiResult<RedeemHistoryResponse> {
        // limit is forwarded unchanged and no page number is passed here, so the meta reports
        // whatever page and limit the response carries.
        return when (val result = belvotraPointTelbeRelRepository.getBelvotraPointTelbeRel(limit)) {
            is ApiResult.Success -> {
                val data = result.data
                ApiResult.Success(
                    RedeemHistoryResponse(
                        data = data.result.redemptionHistory?.map {
                            // The status is lowercased with the root locale before matching, so
                            // "Berhasil" and "BERHASIL" both give Berhasil. Unknown values become
                            // Other with the first letter upper-cased, e.g. "PENDING" becomes
                            // "Pending".
                            val status = when (it.status.lowercase(Locale.ROOT)) {
                                REDEEM_STATUS_BERHASIL -> RedeemStatus.Berhasil
                                REDEEM_STATUS_GAGAL -> RedeemStatus.Gagal
                                REDEEM_STATUS_DIPROSES -> RedeemStatus.Diproses
                                else -> RedeemStatus.Other(
                                    it.status.lowercase(
                                        Locale.getDefault(),
                                    ).capitalize(),
                                )
                            }
                            // Every field except status is copied across unchanged.
                            RedeemPointHistoryModel(
                                redemptionSla = it.redemptionSla,
                                redeemDate = it.redeemDate,
                                rewardName = it.rewardName,
                                id = it.id,
                                redemptionNumber = it.redemptionNumber,
                                pointRedeemed = it.pointRedeemed,
                                status = status,
                                shareRedemptionImage = it.shareRedemptionImage,
                                rewardImage = it.rewardImage,
                                shareRedemptionText = it.shareRedemptionText,
                            )
                        } ?: ArrayList(),
                        meta = RedeemPointHistoryMeta(
                            currentPage = data.result.meta.page,
                            currentSize = data.result.meta.limit,
                            hasNextPage = data.result.meta.hasNextPage,
                        ),
                    ),
                )
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(
                    throwable = result.throwable,
                    responseCode = result.responseCode,
                    message = result.message,
                    errorJsonObj = result.errorJsonObj,
                )
            }
            is ApiResult.Loading -> {
                // Throws IllegalStateException instead of returning Loading, so callers of this
                // method only ever receive Success or Failure.
                error("Loading will be handled at presentation")
            }
        }
    }

    /**
     * The keys are lowercase because the status is lowercased with the root locale before it is
     * compared to them.
     */
    companion object {
        private const val REDEEM_STATUS_DIPROSES = "diproses"
        private const val REDEEM_STATUS_BERHASIL = "berhasil"
        private const val REDEEM_STATUS_GAGAL = "gagal"
    }
}
