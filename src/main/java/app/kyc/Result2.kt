package app.kyc

// Sealed class untuk hasil
sealed class Result2 {
    object Loading : Result2()
    data class Error(
        val throwable: Throwable? = null,
        val responseCode: Int? = null,
        val error: String? = null
    ) : Result2()
    /**
     * ProfileResult fixes T to ProfileUiModel and passes the profile up as data, so data and
     * profile are the same instance.
     */
    sealed class Success<T>(val data: T) : Result2() {
        data class ProfileResult(val profile: ProfileUiModel) : Success<ProfileUiModel>(profile)
    }

    object Idle : Result2()
}
