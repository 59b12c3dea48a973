/*
 * Serves transaction history and monthly summary requests by calling the transaction API with the
 * stored phone number as the user id. Each call is wrapped in safeApiCall, so the result comes
 * back as an ApiResult.
 */
package id.belvotra.pribetix.data.repository

import app.prefs.PreferenceStore

import id.belvotra.pribetix.data.dto.TrxHistoryResponse
import id.belvotra.pribetix.data.dto.TrxResponse
import id.belvotra.pribetix.data.dto.TalleRenResponse
import id.belvotra.network.safeApiCall

import transaction.TrxService

import app.transaction.api.TransactionApiService

import app.mapping.ApiResult

internal class PribeTixRepositoryImpl(
    private val preference: PreferenceStore,
    private val transactionService: TransactionApiService
) : TrxService {

    /**
     * Read once when the repository is built, so a phone number stored later is not picked up by
     * this instance.
     */
    private val token: String = preference.getPhoneNumber().orEmpty()

    override suspend fun getTrxHistory(
        month: Int,
        year: Int,
        page: Int
    ): ApiResult<TrxResponse<TrxHistoryResponse>> = safeApiCall {
        // The page size is fixed at 10, while page is passed through unchanged.
        transactionService.getTransactionHistory(
            userId = token,
            month = month,
            year = year,
            page = page,
            limit = 10
        )
    }

    override suspend fun getTalleRen(
        month: Int,
        year: Int
    ): ApiResult<TrxResponse<TalleRenResponse>> = safeApiCall {
        transactionService.getTransactionSummary(
            userId = token,
            month = month,
            year = year
        )
    }
}
