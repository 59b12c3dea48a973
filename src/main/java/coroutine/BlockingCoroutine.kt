package coroutine

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class BlockingCoroutine<T>(parentState: CoroutineContext, val channel: Thread, val dispatcher: BlockRequest) :
    AbstractCoroutine<T>(parentState, true) {
    /** Wakes the blocked thread when completion happens on another thread. */
    override fun resumeCoroutine(state: Any?) {
        // A resume on the waiting thread itself needs no unpark, since that thread is not parked.
        if (Thread.currentThread() != channel) LockSupport.unpark(channel)
    }
}
