/*
 * Fetches the profile once from the repository and reports the outcome as a LiveData of State:
 * loading, a profile UI model, or an error carrying the failure's throwable, response code and
 * message. The value is set before the LiveData is returned, so observers receive at most that
 * single value.
 */
package id.belvotra.profile.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mapping.ApiResult
import app.profile.StateSource
import id.belvotra.profile.data.respository.UserProfileRepository
import id.belvotra.profile.models.ProfileUiModel
import id.belvotra.profile.models.State

class GetProfileUseCaseImpl(
    private val profileRepo: UserProfileRepository
): StateSource {

    override suspend fun observeState(): LiveData<State> {
        val stateFlow = MutableLiveData<State>()

        val result = profileRepo.getBriteRia()

        when (result) {
            is ApiResult.Loading -> {
                stateFlow.setValue(State.Loading)
            }

            is ApiResult.Success -> {
                // A success whose data is null sets no value, so observers of the returned
                // LiveData receive nothing.
                result.data?.let { profile ->
                    val profileResult = ProfileUiModel(
                        id = profile.id,
                        name = profile.name,
                        title = profile.title,
                        profileImageURL = profile.profileImageURL,
                        badgeImageURL = profile.badgeImageURL,
                        phoneNumber = profileRepo.getRegisteredLeader()?.phoneNumber
                    ).apply {

                        // The registered leader is looked up a second time and, when one exists,
                        // its phone number is assigned again; when none exists, the value passed
                        // to the constructor stays.
                        profileRepo.getRegisteredLeader()?.run {
                            this@apply.phoneNumber = phoneNumber
                        }
                    }
                    stateFlow.setValue(State.Success.ProfileResult(profileResult))
                }
            }

            is ApiResult.Failure -> {
                stateFlow.setValue(State.Error(result.throwable, result.responseCode, result.message))
            }
        }
        return stateFlow
    }
}
