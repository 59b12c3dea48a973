/*
 * Models a profile screen's states: loading, idle, a failure with optional details, or a loaded
 * profile.
 */
package app.kyc

// Sealed class untuk hasil
sealed class ProfileState {
    object Loading : ProfileState()
    data class Error(
        val throwable: Throwable? = null,
        val responseCode: Int? = null,
        val error: String? = null
    ) : ProfileState()
    sealed class Success<T>(val data: T) : ProfileState() {
        /**
         * The profile is passed up as data, so data and profile are the same object.
         */
        data class ProfileResult(val profile: ProfileUiModel) : Success<ProfileUiModel>(profile)
    }

    object Idle : ProfileState()
}
