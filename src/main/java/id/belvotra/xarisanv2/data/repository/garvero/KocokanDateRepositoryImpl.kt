/*
 * Gets the available kocokan dates for a group, and a paged list of dates for one sequence, from
 * GarveroApi. Both methods use the same pattern: safeApiCall returns an ApiResult, and the method
 * builds a new ApiResult from it. Success keeps the same data, and Failure copies its throwable,
 * response code, message and error JSON field by field. Any other state of the ApiResult becomes a
 * new Loading with no arguments.
 */
package id.belvotra.xarisanv2.data.repository.garvero

import app.remote.api.GarveroApi
import id.belvotra.network.safeApiCall
import id.belvotra.networkservice.dto.AvailableKocokanDateDto
import id.belvotra.networkservice.dto.SequenceKocokanDateDto
import app.mapping.ApiResult
import app.garvero.factory.KocokanDateRepository

class KocokanDateRepositoryImpl(
    private val garveroService: GarveroApi
) : KocokanDateRepository {

    companion object {
        /**
         * This page size is sent with every sequence-date request, so each page holds two entries.
         */
        const val PER_PAGE = 2
    }

    override suspend fun getAvailableKocokanDate(groupId: String): ApiResult<AvailableKocokanDateDto> {
        val availableDateSafeCall = safeApiCall {
            garveroService.getAvailableDate(groupId)
        }

        // Because of the else branch, a Loading or any other result from safeApiCall comes back as
        // a new Loading without its original contents.
        return when (availableDateSafeCall) {
            is ApiResult.Success -> ApiResult.Success(availableDateSafeCall.data)

            is ApiResult.Failure -> ApiResult.Failure(
                throwable = availableDateSafeCall.throwable,
                responseCode = availableDateSafeCall.responseCode,
                message = availableDateSafeCall.message,
                errorJsonObj = availableDateSafeCall.errorJsonObj
            )

            else -> ApiResult.Loading()
        }
    }


    override suspend fun getSequenceKocokanDate(
        groupId: String,
        sequence: Int
    ): ApiResult<SequenceKocokanDateDto> {

        val sequenceAvailableDateSafeCall = safeApiCall {
            // The sequence is passed to the API unchanged, and no range check is made here.
            garveroService.getSequenceDate(groupId, sequence, PER_PAGE)
        }

        return when (sequenceAvailableDateSafeCall) {
            is ApiResult.Success -> ApiResult.Success(sequenceAvailableDateSafeCall.data)

            is ApiResult.Failure -> ApiResult.Failure(
                throwable = sequenceAvailableDateSafeCall.throwable,
                responseCode = sequenceAvailableDateSafeCall.responseCode,
                message = sequenceAvailableDateSafeCall.message,
                errorJsonObj = sequenceAvailableDateSafeCall.errorJsonObj
            )

            else -> ApiResult.Loading()
        }
    }


}
