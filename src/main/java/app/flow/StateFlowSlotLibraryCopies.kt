/*
 * Tracks one collector's slot in a state flow, with the field holding null when free, a marker
 * when allocated, or a parked continuation, and changes made by compare-and-set.
 */
package app.flow

import app.support.AppUtils
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES
import kotlinx.coroutines.suspendCancellableCoroutine

internal class StateFlowSlot : AbstractSharedFlowSlot<StateFlowImpl<*>>() {

    private companion object {
        // Updates the field below, which is looked up by its name
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            StateFlowSlot::class.java as Class<StateFlowSlot>,
            Any::class.java as Class<Any>,
            "_state"
        )
    }

    @Volatile
    private var _state: Any? = null

    /**
     * Allocation succeeds only on a free slot, which it marks. freeLocked resets the slot to null
     * and reports no waiters to resume.
     */
    override fun allocateLocked(flow: StateFlowImpl<*>): Boolean {
        return if (this._state != null) false else {
            this._state = AppUtils.NONE
            true
        }
    }

    override fun freeLocked(flow: StateFlowImpl<*>): Array<Continuation<Unit>?> {
        this._state = null
        return EMPTY_RESUMES
    }

    public suspend fun awaitSlot() {
        suspendCancellableCoroutine<Unit> { cont ->
            var isWaiting = true
            // Retries until either the marker is swapped for cont, leaving the coroutine
            // suspended, or the field holds something other than the marker, in which case it
            // resumes at once. If the marker reappears between the two checks, the loop tries
            // again.
            while (true) {
                if (stateUpdater.compareAndSet(this@StateFlowSlot, AppUtils.NONE, cont)) break
                if (stateUpdater.get(this@StateFlowSlot) !== AppUtils.NONE) {
                    isWaiting = false
                    break
                }
            }
            if (!isWaiting) {
                cont.resume(Unit)
            }
        }
    }
}
