package usecase

import app.mapping.ApiResult
import onboarding.HelpDependency

/** Records that the coach accepts matchmaking requests. */
class AcceptBravomexMatchmakingRequestUseCase(private val repository: HelpDependency) {
    suspend operator fun invoke(): ApiResult<Unit> = repository.patchBravomexRequestAcceptance()
}
