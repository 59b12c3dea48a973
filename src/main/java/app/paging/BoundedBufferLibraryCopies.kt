/*
 * Keep only the latest capacity values in a first-in-first-out deque, evicting the oldest entry on
 * push.
 */
package app.paging

import androidx.paging.multicast.ChannelManager
import java.util.ArrayDeque

class BoundedBuffer<T>(val capacity: Int) : Buffer2<T> {

    @JvmField
    val items = ArrayDeque<ChannelManager.Message.Dispatch.Value<T>>(minOf(capacity, 10))

    // Drops the oldest entries so that at most `capacity` items are kept.
    override fun push(item: ChannelManager.Message.Dispatch.Value<T>) {
        // Example: with capacity 3 holding a, b, c, pushing d drops a and leaves b, c, d.
        while (items.size >= capacity) {
            items.pollFirst()
        }

        items.offerLast(item)
    }

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun getItems(): Collection<ChannelManager.Message.Dispatch.Value<T>> = items
}
