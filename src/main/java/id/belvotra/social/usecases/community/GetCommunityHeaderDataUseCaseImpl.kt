/*
 * Builds the community profile header by starting four lookups at once on the IO dispatcher and
 * combining their results into one UI model. The community profile, connection status and member
 * count arrive as ApiResult values, while the leader profile may come back null. All four are
 * awaited before any check, so even an early failure waits for the slower calls to finish. Any
 * null or Failure yields a plain Failure that carries none of the original error.
 */
package id.belvotra.social.usecases.community

import config.provider.GetCommunityConnectionStatusUseCase
import app.dispatch.DispatcherProvider
import id.belvotra.social.models.community.CommunityProfileHeaderUiModel
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.briteria.LocalBriteRiaRepository
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.community2.CommunityMemberCountFetcher
import app.community2.CommunityProfileFetcher
import app.community2.CommunityProfileHeaderFetcher

/**
 * Fetches the data of community profile page header.
 * It includes:
 * * The community profile.
 * * The locally stored leader profile.
 * * Number of community members.
 * * The leader's connection status with the community.
 */
class GetCommunityHeaderDataUseCaseImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val getCommunityProfileUseCase: CommunityProfileFetcher,
    private val getCommunityConnectionStatusUseCase: GetCommunityConnectionStatusUseCase,
    private val getCommunityMembersCountUseCase: CommunityMemberCountFetcher,
    private val briteRiaRepository: LocalBriteRiaRepository,
    private val prefs: PreferenceStore
) : CommunityProfileHeaderFetcher {

    /**
     * Since the async blocks are children of this scope, an exception from any one of them cancels
     * the others and is rethrown here rather than being turned into a Failure.
     */
    override suspend fun fetchProfileHeader(communityId: String): ApiResult<CommunityProfileHeaderUiModel> = withContext(dispatcherProvider.io()){
        val communityProfileDeferred = async { getCommunityProfileUseCase.fetchProfile(communityId) }
        val connectionStatusDeferred = async { getCommunityConnectionStatusUseCase.getConnectionStatus(communityId) }
        val membersCountDeferred = async { getCommunityMembersCountUseCase.fetchMemberCount(communityId) }
        // A missing phone number is passed as an empty string rather than skipping the lookup.
        val briteRiaDeferred = async { briteRiaRepository.fetchProfile(prefs.getPhoneNumber() ?: "") }

        val communityProfile = communityProfileDeferred.await()

        val connectionStatus = connectionStatusDeferred.await()

        val membersCount = membersCountDeferred.await()

        val briteRia = briteRiaDeferred.await()

        if (briteRia == null) {
            return@withContext ApiResult.Failure()
        }

        if (communityProfile is ApiResult.Failure) {
            return@withContext ApiResult.Failure()
        }
        if (connectionStatus is ApiResult.Failure) {
            return@withContext ApiResult.Failure()
        }
        if (membersCount is ApiResult.Failure) {
            return@withContext ApiResult.Failure()
        }

        // Reached only when none of the three results is a Failure, so each is cast to Success to
        // read its data.
        return@withContext ApiResult.Success(
            CommunityProfileHeaderUiModel(
                briteRia = briteRia,
                communityProfile = (communityProfile as ApiResult.Success).data,
                communityConnectionStatus = (connectionStatus as ApiResult.Success).data,
                communityMembersCount = (membersCount as ApiResult.Success).data,
            )
        )
    }
}
