/*
 * Lets a coroutine wait for a Play review Task by resuming its suspended continuation with the
 * finished task.
 */
package garvero.review

import com.google.android.play.core.review.ReviewInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class ReviewTaskListener<TResult>(val continuation: Continuation<Task<ReviewInfo>>): OnCompleteListener<ReviewInfo> {
    /**
     * Resumes on success and on failure alike, so the caller must check the task's result.
     */
    override fun onComplete(task: Task<ReviewInfo>) {
        continuation.resume(task)
    }
}
