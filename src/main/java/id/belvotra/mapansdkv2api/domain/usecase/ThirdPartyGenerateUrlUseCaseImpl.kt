/*
 * Turns one repository call for a partner URL into a LiveData that already holds the outcome when
 * it is returned. loadItems suspends on generatePartnerUrl, then sets one value: a success that
 * wraps the callback URL and auth token, or an error that carries the failure's throwable,
 * response code and message.
 */
package id.belvotra.mapansdkv2api.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id.belvotra.mapansdkv2api.data.repository.ThirdPartyRepositoryImpl
import app.livedata.ItemLiveDataSource
import app.mapping.ApiResult
import partner.GeneratePartnerUrlResult
import partner.PartnerTokenResult
import repository.ThirdPartyRepository

/**
 * Use case to generate a partner redirect URL.
 * Takes the result from the repository and maps it into a LiveData result.
 */
class ThirdPartyGenerateUrlUseCaseImpl(thirdPartyRepository: ThirdPartyRepositoryImpl) : ItemLiveDataSource {
    /**
     * The constructor takes the concrete repository, but calls go through the ThirdPartyRepository
     * interface.
     */
    private val repository: ThirdPartyRepository = thirdPartyRepository

    override suspend fun loadItems(partnerId: String): LiveData<GeneratePartnerUrlResult> {
        // Each call makes a new holder, so separate requests never share a value. setValue must
        // run on the main thread.
        val eventPurchaseListLiveData = MutableLiveData<GeneratePartnerUrlResult>()

        val generateUrl = repository.generatePartnerUrl(partnerId)

        if (generateUrl is ApiResult.Success) {
            val response = generateUrl.data
            // Missing fields become empty strings: a null callback_url with auth_token "x" yields
            // url "" and authToken "x".
            eventPurchaseListLiveData.setValue(
                    // Map the DTO to the partner token result.
                    GeneratePartnerUrlResult.ValueResult.Success(
                            PartnerTokenResult(
                                    url = response.callbackUrl ?: "",
                                    authToken = response.authToken ?: ""
                            )
                    )
            )
        } else {
            // A Loading result sets nothing, so the returned LiveData has no value and observers
            // receive nothing.
            if (generateUrl is ApiResult.Failure) {
                eventPurchaseListLiveData.setValue(
                        GeneratePartnerUrlResult.ErrorResult(
                                throwable = generateUrl.throwable,
                                responseCode = generateUrl.responseCode,
                                error = generateUrl.message
                        )
                )
            } else if (generateUrl is ApiResult.Loading) {
            }
        }

        return eventPurchaseListLiveData
    }
}
