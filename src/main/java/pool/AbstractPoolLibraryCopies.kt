package pool

// Library copies moved out of AbstractPool.kt, unchanged: the optimizer merged a key pool (Glide's
// BaseKeyPool), an animatable value base (Lottie's BaseAnimatableValue) and a membership counter into
// the app's repository base. Nothing in the app calls them; the served libraries provide them. Kept
// out of the build.

import frames.ValueFrame
import id.belvotra.social.database.MSADb
import pooled.PooledKey
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Queue

/**
 * Which members are valid depends on the constructor: queue kinds pool keys, kind 3 tracks
 * members, kinds 0 and 2 hold a list or database.
 */
abstract class AbstractPoolLibraryCopies : KeyframedValue {
    private val kind: Int
    private val container: Any

    constructor(kind: Int) {
        this.kind = kind

        // Kind 3 tracks members in an identity set; every other kind pools keys in a queue.
        container = when (kind) {
            3 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            else -> ArrayDeque<PooledKey>(MAX_POOL_ITEM_COUNT)
        }
    }

    constructor(items: List<*>) {
        kind = 0
        container = items
    }

    /**
     * Only valid for queue kinds; an empty queue falls back to create().
     */
    fun acquire(): PooledKey {
        return (container as Queue<PooledKey>).poll() ?: create()
    }

    /**
     * Items released while the queue already holds 20 are dropped, not pooled.
     */
    fun release(item: PooledKey) {
        if ((container as Queue<PooledKey>).size < MAX_POOL_ITEM_COUNT) {
            (container as Queue<PooledKey>).offer(item)
        }
    }

    /**
     * Only valid for kind 3; membership uses identity, so equal but distinct objects count
     * separately.
     */
    fun updateMembership(member: Any?, added: Boolean) {
        val entityManager = container as MutableSet<Any?>
        // Size is read before the change, so hooks fire only on the 0→1 and 1→0 transitions.
        val currentSize = entityManager.size
        if (added) {
            entityManager.add(member)
            if (currentSize == 0) {
                onFirstAdded()
            }
        } else if (entityManager.remove(member) && currentSize == 1) {
            onLastRemoved()
        }
    }

    override fun toString(): String {
        if (kind != 0) {
            return super.toString()
        }
        val sb = StringBuilder()
        val items = container as List<*>
        if (!items.isEmpty()) {
            sb.append("values=")
            sb.append(items.toTypedArray().contentToString())
        }
        return sb.toString()
    }

    /**
     * Static when the list is empty or holds one static ValueFrame.
     */
    override fun isStatic(): Boolean {
        val items = container as List<*>
        return items.isEmpty() || items.size == 1 && (items[0] as ValueFrame).isStatic()
    }

    override fun getItems(): List<*> {
        return container as List<*>
    }

    protected abstract fun create(): PooledKey
    protected abstract fun onFirstAdded()

    protected abstract fun onLastRemoved()

    companion object {
        private const val MAX_POOL_ITEM_COUNT = 20
    }
}
