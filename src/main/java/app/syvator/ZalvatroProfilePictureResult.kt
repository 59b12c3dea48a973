/*
 * Profile picture load state: loading, success with a nullable URL, or failure.
 */
package app.syvator

sealed class ZalvatroProfilePictureResult {
    object Loading : ZalvatroProfilePictureResult()
    data class Success(val url: String?) : ZalvatroProfilePictureResult()
    object Failure : ZalvatroProfilePictureResult()
}
