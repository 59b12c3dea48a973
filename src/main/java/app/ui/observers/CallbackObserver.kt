/*
 * Forwards every value, null included, to callback unchanged; both kind branches do the same.
 */
package app.ui.observers

import androidx.lifecycle.Observer

class CallbackObserver(val kind: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback(value)
            else -> callback(value)
        }
    }
}
