/*
 * Converts transaction history and monthly summary responses from TrxService into the result types
 * PribeTixApi declares. Each call forwards to the service, maps the fields of a Success payload
 * into TrxResponse with Paging or into TalleRenModel, and rewraps a Failure around the same
 * throwable. A Loading result throws instead of being returned. getSummary reads the month and
 * year from the date provider and delegates to getSummaryByPeriod.
 */
package id.belvotra.pribetix.domain.usecase

import app.pribetix.PribeTixApi
import app.mapping.ApiResult
import app.talleren.TransactionHistoryItem
import app.talleren.TalleRenModel
import coroutine.TransactionMapper
import datetime.DateIntProvider
import id.belvotra.pribetix.data.dto.Paging
import id.belvotra.pribetix.data.dto.TrxResponse
import transaction.TrxService

class PribeTixUseCaseImpl(
    private val pribeTixRepository: TrxService,
    private val dateProvider: DateIntProvider
) : PribeTixApi {

    private val transactionMapper = TransactionMapper()

    override suspend fun getTransactions(
        page: Int,
        limit: Int,
        leaderId: Int
    ): ApiResult<TrxResponse<List<TransactionHistoryItem>>> {
        // The service takes leaderId, limit, page, which is the reverse of this method's parameter
        // order, so keep the arguments aligned when editing.
        return when (val result = pribeTixRepository.getTrxHistory(leaderId, limit, page)) {
            is ApiResult.Success -> {
                val historyData = result.data.result
                // A null trxHistory gives an empty list instead of a failure, so a Success always
                // carries a non-null list. The paging meta is still read below.
                val list = historyData.trxHistory?.map {
                    TransactionHistoryItem(
                        id = it.id,
                        type = it.type,
                        amount = it.amount,
                        referenceId = it.referenceId,
                        description = it.description,
                        transactionTime = it.trxTime
                    )
                } ?: emptyList()
                // Paging is built positionally from page, haNextPage and limit, so its constructor
                // order must match.
                val p = historyData.meta
                ApiResult.Success(
                    TrxResponse(
                        list, Paging(
                            p.page, p.haNextPage, p.limit
                        )
                    )
                )
            }

            is ApiResult.Failure -> ApiResult.Failure(result.throwable)
            is ApiResult.Loading -> error("Loading will be handled at presentation")
        }
    }

    override suspend fun getSummary(): ApiResult<TalleRenModel> {
        // The month and year come only from the provider's current value, so this result matches
        // calling getSummaryByPeriod with that same pair.
        val dateInt = dateProvider.getDateInt()
        return getSummaryByPeriod(dateInt.month, dateInt.year)
    }

    override suspend fun getSummaryByPeriod(month: Int, year: Int): ApiResult<TalleRenModel> {
        return when (val result = pribeTixRepository.getTalleRen(month, year)) {
            is ApiResult.Success -> {
                // TalleRenModel is filled positionally as trx, prevTrx, trxAmount, prevTrxAmount,
                // so swapping arguments of the same type would compile but mix up the current and
                // previous figures.
                val talleRen = result.data.result.talleRen
                val trx = talleRen.trx
                ApiResult.Success(
                    TalleRenModel(
                        trx,
                        talleRen.prevTrx,
                        talleRen.trxAmount,
                        talleRen.prevTrxAmount
                    )
                )
            }

            is ApiResult.Failure -> ApiResult.Failure(result.throwable)
            is ApiResult.Loading -> error("Loading will be handled at presentation")
        }
    }
}
