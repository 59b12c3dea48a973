/*
 * Asks the Play in-app review API for review info and, if that request succeeds, launches the
 * review flow on the given activity. If the request fails, it logs an error code and message
 * instead of throwing. The request task's completion listener is bridged into the coroutine, so
 * show suspends until the request finishes. It does not wait for the launched flow, whose
 * completion is handed to ReviewCallback.
 */
package id.belvotra.xarisanv2.domain.usecase.play_core_review

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import garvero.review.ReviewCallback
import review.ShowGooglePlayCoreReviewUseCase
import app.util4.AppUtils

class ShowGooglePlayCoreReviewUseCaseImpl : ShowGooglePlayCoreReviewUseCase {

    override suspend fun show(activity: FragmentActivity) {
        val manager = AppUtils.createReviewManager(activity)
        val requestReviewFlow = manager.requestReviewFlow()
        // suspend until requestReviewFlow has completed
        val task = suspendCoroutine { continuation ->
            requestReviewFlow.addOnCompleteListener {
                continuation.resume(it)
            }
        }
        if (task.isSuccessful) {
            // We got the ReviewInfo object
            val reviewInfo = task.result
            // launch the review flow
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(ReviewCallback())
        } else {
            // A ReviewException yields its own error code; any other exception, or a missing one,
            // is logged as -100.
            val reviewErrorCode = when (val exception = task.exception) {
                is ReviewException -> exception.errorCode
                else -> ERROR_CODE_UNKNOWN_ERROR
            }
            Log.e(TAG, reviewErrorCode.toString())
            val reviewErrorMessage = task.exception?.message ?: ERROR_MESSAGE_UNKNOWN
            Log.e(TAG, reviewErrorMessage)
        }
    }

    private companion object {
        private const val TAG = "PLAY_CORE_REVIEW"
        private const val ERROR_CODE_UNKNOWN_ERROR = -100
        private const val ERROR_MESSAGE_UNKNOWN = "Unknown Error"
    }
}
