/*
 * Hands out pool slots under the pool's lock, growing the slot array when needed, and releases
 * them by resuming any waiters the slot collected. Calls to acquire and release must be paired:
 * count tracks outstanding acquisitions and cursor is where the next scan starts.
 */
package app.coroutines.pool

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class ObjectPool<S : PoolSlot<*>> {
    var slots: Array<PoolSlot<*>?>? = null as Array<PoolSlot<*>?>?

    var count = 0

    var cursor = 0

    abstract fun createSlotArray(): Array<PoolSlot<*>?>

    abstract fun createSlot(): S

    fun acquire(): S {
        var slot: PoolSlot<*>
        synchronized(this) {
            var currentSlots = slots ?: createSlotArray().also { slots = it }
            if (count >= currentSlots.size) {
                // When count reaches the array size, the array doubles so the scan has room for a
                // new slot; for example, size 2 with count 2 becomes size 4.
                currentSlots = currentSlots.copyOf(currentSlots.size * 2)
                slots = currentSlots
            }

            // Scan from the cursor, wrapping around, until a slot accepts this pool
            var index = cursor
            do {
                slot = currentSlots[index] ?: createSlot().also { currentSlots[index] = it }
                index++
                if (index >= currentSlots.size) {
                    index = 0
                }
            } while (!slot.tryAcquire(this))
            cursor = index
            count++
        }
        @Suppress("UNCHECKED_CAST")
        return slot as S
    }

    fun release(slot: S) {
        val continuations: Array<Continuation<Unit>?>

        synchronized(this) {
            count--
            if (count == 0) cursor = 0
            continuations = slot.collectWaiters(this)
        }

        // Waiters are resumed after the synchronized block, so their continuations never run while
        // holding this pool's monitor.
        for (continuation in continuations) {
            continuation?.resume(Unit)
        }
    }
}
