/*
 * Sends each observed value to block the same way for kind 0 and any other kind.
 */
package app.ui2

import androidx.lifecycle.Observer

class FunctionObserver(
    val kind: Int,
    val block: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> block(value)
            else -> block(value)
        }
    }
}
