/*
 * Fetches communities from the remote repository and, when the fetch succeeds, writes them into
 * the local profile store before handing the same result back; a failure passes through unchanged
 * and stores nothing.
 */
package id.belvotra.social.feature.community.domain.usecase

import app.community.db.NoOpHandlerCallback
import app.community.CommunityRepository
import id.belvotra.social.database.community.CommunityProfileRepository
import id.belvotra.social.models.community.CommunityProfile
import app.mapping.ApiResult
import usecases.FetchLeaderCommunitiesUseCase

class FetchLeaderCommunitiesUseCaseImpl(
    private val communityRepository: CommunityRepository,
    private val communityProfileRepository: CommunityProfileRepository
) :
    FetchLeaderCommunitiesUseCase {


    override suspend fun invoke(): ApiResult<List<CommunityProfile>> {
        val result = communityRepository.getCommunities()

        when (result) {
            is ApiResult.Success -> {
                // Store the fetched communities locally
                communityProfileRepository.insert(result.data, NoOpHandlerCallback())
            }

            else -> {}
        }
        // The caller gets the remote result itself, not a reread of the local store.
        return result
    }


}
