/*
 * Updates single fields of the customer profile by sending the repository a request that fills
 * only that field, returning its result unchanged. A successful name update also refreshes two
 * local copies: the LeaderResponse object in the preference store and the leader profile record
 * found by the stored phone number. A failed name update leaves both copies as they were.
 */
package id.belvotra.profile.usecase.inputpersonaldata

import app.entity.LeaderProfileEntity
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.profile.source.PatchCustomerProfileUseCase
import app.repository.PreferenceRepository
import app.repository.ProfileRepository
import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.profile_api.dto.ProfileRequestDto

class PatchCustomerProfileUseCaseImpl(
    private val repository: ProfileRepository,
    private val msaAppBriteRiaRepository: PreferenceRepository,
    private val msaPreferenceManager: PreferenceStore
) : PatchCustomerProfileUseCase {

    override suspend fun updateDob(dob: String): ApiResult<Unit> {

        // Only birthDate is given; the other ProfileRequestDto fields take their defaults.
        val request = ProfileRequestDto(
            birthDate = dob
        )

        return repository.updateProfile(request)
    }

    override suspend fun updateEmail(email: String): ApiResult<Unit> {

        val request = ProfileRequestDto(
            email = email
        )

        return repository.updateProfile(request)
    }

    override suspend fun updatePhoneNumber(phoneNumber: String): ApiResult<Unit> {

        val request = ProfileRequestDto(
            phoneNumber = phoneNumber
        )

        return repository.updateProfile(request)
    }

    override suspend fun updateName(name: String): ApiResult<Unit> {

        val request = ProfileRequestDto(
            name = name
        )

        return when (val result = repository.updateProfile(request)) {
            is ApiResult.Success -> {
                // Only a LeaderResponse already stored is rewritten; when none exists, nothing is
                // saved.
                msaPreferenceManager.getObjectByClass(LeaderResponse::class)?.run {

                    msaPreferenceManager.saveByClass(
                        klass = LeaderResponse::class,
                        value = copy(name = name)
                    )
                }

                val phoneNumber = msaPreferenceManager.getPhoneNumber() ?: ""
                // Inside run, id, title and the image URLs come from the fetched record while name
                // resolves to the function's parameter, so only the name differs in the saved
                // entity.
                msaAppBriteRiaRepository.fetchPreference(phoneNumber)?.run {
                    msaAppBriteRiaRepository.savePreference(
                        LeaderProfileEntity(
                            id = id,
                            name = name,
                            title = title,
                            profileImageURL = profileImageURL,
                            badgeImageURL = badgeImageURL
                        )
                    )
                }

                // The success result is returned whether or not either local copy existed.
                result
            }

            else -> result
        }
    }
}
