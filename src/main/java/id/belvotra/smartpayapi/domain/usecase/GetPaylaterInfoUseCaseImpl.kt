/*
 * Turns the stored access token into a paylater bill summary by chaining three repository calls in
 * a fixed order. First an auth token is generated, then it is exchanged for an access token, then
 * the paylater info is fetched with that access token. Each step runs only when the previous one
 * succeeded. The first failure becomes an Error result, except for two response codes that are
 * read as "not eligible". A successful fetch also sets the ZenmeRoEligible credential flag, and
 * then toBillInfoResult maps the returned data onto a BillInfoState and an amount.
 */
package id.belvotra.smartpayapi.domain.usecase

import app.contract.AuthRepository
import paylater.GetPaylaterInfoUseCase
import id.belvotra.smartpayapi.data.dto.PaylaterInfoResponseDto
import id.belvotra.smartpayapi.domain.model.BillInfoState
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.zenmero.ZenmeroBillInfo
import app.zenmero.ZenmeroResult
import pulsa.remote.ZenmeroApiRepository

class GetPaylaterInfoUseCaseImpl(
    private val msaPreferenceManager: PreferenceStore,
    private val zenmeroApiRepository: ZenmeroApiRepository,
    private val keyToggleUseCase: AuthRepository
) : GetPaylaterInfoUseCase {

    /**
     * A null stored token is sent as an empty string rather than skipping the call.
     */
    override suspend operator fun invoke(): ZenmeroResult {
        val authTokenResponse = zenmeroApiRepository.generateAuthToken(msaPreferenceManager.getAccessToken().orEmpty())
        when (authTokenResponse) {
            is ApiResult.Success -> {
                return validateAccessToken(authTokenResponse.data.authToken ?: "")
            }
            is ApiResult.Failure -> {
                // A 404 from auth token generation is not an error here; it yields NOT_ELIGIBLE
                // with amount 0.
                if (authTokenResponse.responseCode != 404) {
                    return ZenmeroResult.Error(
                        authTokenResponse.throwable,
                        authTokenResponse.responseCode,
                        authTokenResponse.message
                    )
                } else {
                    return toBillInfoResult(true)
                }
            }
            else -> {
                // Any ApiResult that is neither Success nor Failure ends the chain with NoData,
                // not Loading as in the later steps.
                return ZenmeroResult.NoData
            }
        }
    }

    /**
     * Picks the state from the first rule that matches: suspended, then "no active paylater", then
     * the limit/balance comparison. When isNotEligible is true or dataInfo is null, the default
     * NOT_ELIGIBLE with 0 is returned.
     */
    private fun toBillInfoResult(isNotEligible: Boolean, dataInfo: PaylaterInfoResponseDto.DataInfo? = null): ZenmeroResult.DataResult.InfoResult {
        var dataResult = BillInfoState.NOT_ELIGIBLE
        if (!isNotEligible && dataInfo != null) {
            // suspend case
            if (dataInfo.scenarioDescription?.suspend == true) {
                dataResult = BillInfoState.SUSPENDED
                return ZenmeroResult.DataResult.InfoResult(
                    ZenmeroBillInfo(dataResult, 0L)
                )
            }

            // not active case
            if (dataInfo.scenarioDescription?.suspend == false &&
                dataInfo.scenarioDescription?.description?.contains("no active paylater") == true) {
                // The description match is case-sensitive and takes priority over the balance
                // rules; the amount reported here is the limit, or 0 when it is null.
                dataResult = BillInfoState.NOT_ACTIVE_YET
                return ZenmeroResult.DataResult.InfoResult(
                    ZenmeroBillInfo(dataResult, dataInfo.limit ?: 0L)
                )
            }

            // balance case : Active and has balance
            if (dataInfo.scenarioDescription?.suspend == false) {
                if (dataInfo.limit != null && dataInfo.balance != null) {
                    // With limit 500000: balance 500000 gives FULLY with 500000, balance 200000
                    // gives REMAINING with 200000, and balance 0 gives OUT with 0.
                    when {
                        dataInfo.limit == dataInfo.balance -> {
                            return ZenmeroResult.DataResult.InfoResult(
                                ZenmeroBillInfo(
                                    BillInfoState.ACTIVE_LIMIT_FULLY,
                                    dataInfo.limit
                                )
                            )
                        }
                        dataInfo.limit > dataInfo.balance && dataInfo.balance > 0L -> {
                            return ZenmeroResult.DataResult.InfoResult(
                                ZenmeroBillInfo(
                                    BillInfoState.ACTIVE_LIMIT_REMAINING,
                                    dataInfo.balance
                                )
                            )
                        }
                        dataInfo.balance == 0L -> {
                            return ZenmeroResult.DataResult.InfoResult(
                                ZenmeroBillInfo(
                                    BillInfoState.ACTIVE_LIMIT_OUT,
                                    dataInfo.balance
                                )
                            )
                        }
                    }
                }
            }
            // Reached when suspend is null, limit or balance is null, or the balance is above the
            // limit or negative; all of these report NOT_ELIGIBLE with 0.
            return ZenmeroResult.DataResult.InfoResult(
                ZenmeroBillInfo(dataResult, 0L)
            )
        } else {
            return ZenmeroResult.DataResult.InfoResult(
                ZenmeroBillInfo(dataResult, 0L)
            )
        }
    }

    /**
     * The auth token falls back to an empty string when the response holds none. Any failure from
     * validation is returned as an Error, with no special response code.
     */
    private suspend fun validateAccessToken(authToken: String): ZenmeroResult {
        val accessTokenResponse = zenmeroApiRepository.validateAuthToken(authToken)
        when (accessTokenResponse) {
            is ApiResult.Success -> {
                return getPaylaterInfo(accessTokenResponse.data.accessToken ?: "")
            }
            is ApiResult.Failure -> {
                return ZenmeroResult.Error(
                    accessTokenResponse.throwable,
                    accessTokenResponse.responseCode,
                    accessTokenResponse.message
                )
            }
            else -> {
                return ZenmeroResult.Loading
            }
        }
    }

    /**
     * On success, the credential check and any update finish before the data is mapped. An empty
     * accessToken is still sent to the repository.
     */
    private suspend fun getPaylaterInfo(accessToken: String): ZenmeroResult {
        val paylaterInfoResponse = zenmeroApiRepository.getPaylaterInfo(accessToken)
        when (paylaterInfoResponse) {
            is ApiResult.Success -> {
                val toggleResponse = keyToggleUseCase.verifyCredentials(
                    msaPreferenceManager.getAccessToken(),
                    "ZenmeRoEligible"
                )

                // The ZenmeRoEligible toggle is written only when verifyCredentials returns
                // false. Both calls use the stored access token, not the token from
                // requestAccessToken.
                if (!toggleResponse) {
                    keyToggleUseCase.updateCredentials(
                        msaPreferenceManager.getAccessToken(),
                        "ZenmeRoEligible"
                    )
                }
                return toBillInfoResult(false, paylaterInfoResponse.data.dataInfo)
            }
            is ApiResult.Failure -> {
                // A 401 while fetching info is read as not eligible rather than as an error, like
                // the 404 in invoke.
                if (paylaterInfoResponse.responseCode != 401) {
                    return ZenmeroResult.Error(
                        paylaterInfoResponse.throwable,
                        paylaterInfoResponse.responseCode,
                        paylaterInfoResponse.message
                    )
                } else {
                    return toBillInfoResult(true)
                }
            }
            else -> {
                return ZenmeroResult.Loading
            }
        }
    }
}
