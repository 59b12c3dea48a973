/*
 * Forwards each LiveData value to block; every kind, including unknown ones, takes the same path.
 */
package app.ui2

import androidx.lifecycle.Observer

class ActivityObserver(
    val kind: Int,
    val block: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> block(value)
            1 -> block(value)
            2 -> block(value)
            else -> block(value)
        }
    }
}
