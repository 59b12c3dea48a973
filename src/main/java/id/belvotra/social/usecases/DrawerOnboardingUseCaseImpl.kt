/*
 * Loads the drawer onboarding content from the repository and turns the repository result into a
 * screen State, running the payload through DrawerOnboardingMapper on success.
 */
package id.belvotra.social.usecases

import app.contract.AuthRepository
import id.belvotra.social.models.State
import id.belvotra.social.models.home_page.mapper.DrawerOnboardingMapper
import id.belvotra.social.repository.DrawerOnboardingRepositoryImpl
import app.mapping.ApiResult
import config.provider.DrawerOnboardingUseCase

class DrawerOnboardingUseCaseImpl(private val repository: DrawerOnboardingRepositoryImpl, internal val keyToggleUseCase: AuthRepository) : DrawerOnboardingUseCase {
    /**
     * Failure keeps its throwable, response code and message. Any other result, such as Loading,
     * becomes an Error with all three fields null, so callers get either Success or Error.
     */
    override suspend fun getDrawerOnboarding(): State =
        when (val result = repository.getDrawerOnboarding()) {
            is ApiResult.Success -> {
                State.Success.DrawerOnboardingResult(DrawerOnboardingMapper().transform(result.data))
            }
            is ApiResult.Failure -> {
                State.Error(result.throwable, result.responseCode, result.message)
            }
            else -> State.Error(null, null, null)
        }

}
