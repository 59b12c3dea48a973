package id.belvotra.profile.models.identitiy

import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Mapper class to transform [IdentityResponse] model to [IdentityUiModel]
 */
class IdentityResponseMapper(private val dispatcherProvider: DispatcherProvider) {

    /**
     * Converts an [IdentityResponse] model to an [IdentityUiModel]
     */
    private fun toUiModel(identityResponse: IdentityResponse): IdentityUiModel {
        return IdentityUiModel(
            garveroId = identityResponse.garveroId,
            referralId = identityResponse.referralId
        )
    }

    /**
     * Mapping runs on the default dispatcher, so a main-thread caller suspends here instead of
     * doing the work on its own thread.
     */
    suspend fun transform(response: IdentityResponse): IdentityUiModel {
        return withContext(dispatcherProvider.defaultDispatcher()) { toUiModel(response) }
    }

}
