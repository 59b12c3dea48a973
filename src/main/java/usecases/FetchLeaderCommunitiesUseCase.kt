package usecases

import app.mapping.ApiResult
import id.belvotra.social.models.community.CommunityProfile

/** Fetches the user's communities from the server (FetchLeaderCommunitiesUseCaseImpl). */
interface FetchLeaderCommunitiesUseCase {
    suspend operator fun invoke(): ApiResult<List<CommunityProfile>>
}
