/*
 * A closed set of upload outcomes: two singleton states, a success with a Uri, and an error with
 * an optional exception.
 */
package app.profile3

import android.net.Uri

sealed class UploadResult {

    object Pending : UploadResult()

    object Cancelled : UploadResult()

    data class Succeed(val uri: Uri) : UploadResult()

    data class GenericError(val exception: Exception?) : UploadResult()
}
