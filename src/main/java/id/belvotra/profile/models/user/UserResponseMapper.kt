/*
 * Converts a network UserResponse into a UserUiModel. The conversion runs on the dispatcher
 * provider's default dispatcher. Callers use transform from a coroutine, and toUiModel holds the
 * field-by-field mapping.
 */
package id.belvotra.profile.models.user

import app.dispatch.DispatcherProvider
import id.belvotra.networkservice.dto.user.UserResponse
import kotlinx.coroutines.withContext

class UserResponseMapper(
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Gender and picture URL come from the nested profile object; a null picture URL becomes an
     * empty string.
     */
    private fun toUiModel(userResponse: UserResponse): UserUiModel {
        return UserUiModel(
            dob = userResponse.dob,
            name = userResponse.name,
            phoneNumber = userResponse.phoneNumber,
            gender = userResponse.profile.gender,
            scopes = userResponse.scopes,
            profilePictureUrl = userResponse.profile.profilePictureUrl ?: ""
        )
    }

    suspend fun transform(userResponse: UserResponse):UserUiModel {
        // Suspends the caller until the mapping finishes on the default dispatcher, so the calling
        // thread is not tied up.
        return withContext(dispatcherProvider.defaultDispatcher()) {
            toUiModel(userResponse)
        }
    }
}
