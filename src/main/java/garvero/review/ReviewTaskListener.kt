package garvero.review

import com.google.android.play.core.review.ReviewInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import p7.c_2
import p7.g_2

internal class ReviewTaskListener<TResult>(val continuation: Continuation<g_2<ReviewInfo>>): c_2<ReviewInfo> {
    override fun onComplete(task: g_2<ReviewInfo>) {
        // Resumes with the task whether it succeeded or failed, so the caller must check the
        // result itself.
        continuation.resume(task)
    }
}
