/*
 * Base class for coroutines built on JobSupport, where each coroutine is at once a Job, a
 * Continuation and a scope. Construction links it under the parent's job and builds a context from
 * the parent plus itself. resumeWith moves the job toward completion, and the final state reaches
 * subclasses through onCompleted or onCancelled. After each resume, afterResume hands control to
 * resumeCoroutine.
 */
package coroutine

import app.support.AppUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi

abstract class AbstractCoroutine<in T : Any?>(
    parentContext: CoroutineContext,
    active: Boolean
) : JobSupport(active), Continuation<T>,
    CoroutineScope {

    /** Initialize the parent-child relationship. */
    init { initParentJob(parentContext[Job2]) }

    /**
     * Both context and coroutineContext return this one combined value, so code running inside the
     * coroutine sees it as an element of its context.
     */
    val combinedContext: CoroutineContext = parentContext + this

    final override val context: CoroutineContext get() = combinedContext

    final override val coroutineContext: CoroutineContext get() = combinedContext

    final override fun onCompletionInternal(state: Any?) {
        // A CompletedExceptionally state means failure or cancellation. Any other state is the
        // result value, cast unchecked to T.
        if (state is CompletedExceptionally) onCancelled(state.cause, state.handled)
        else @Suppress("UNCHECKED_CAST") onCompleted(state as T)
    }

    override fun nameString(): String = super.nameString()
    open fun onCompleted(value: T) {}
    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    @OptIn(InternalCoroutinesApi::class)
    fun <R> start(
        start: CoroutineStart,
        receiver: R,
        block: suspend R.() -> T
    ) {
        // Calls the CoroutineStart operator, which runs block on receiver with this coroutine as
        // its completion, according to the start mode.
        start(block, receiver, this)
    }

    /**
     * Returns the string that describes this coroutine for use in exception messages.
     */
    final override fun cancelledMessage(): String = "${javaClass.simpleName} was cancelled"
    final override fun resumeWith(result: Result<T>) {
        makeCompletingOnce(result.toState()).let {
            // Completion is still waiting for children; nothing to do yet.
            if (it === COMPLETING_WAITING_CHILDREN) return
            afterResume(state = it)
        }
    }
    /**
     * By default this passes the state to resumeCoroutine. BlockingCoroutine's override of that
     * method unparks its waiting thread.
     */
    open fun afterResume(state: Any?): Unit = resumeCoroutine(state = state)

    final override fun handleOnCompletionException(exception: CompletionHandlerException) {
        AppUtils.handleOnCompletionException(combinedContext, exception)
    }

    override val isActive: Boolean get() = super.isActive
}
