package symbols

/**
 * A unique marker object for lock-free state fields (NONE, PENDING, LOCKED, ...), compared by
 * identity; the name is only for debugging.
 */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
