/*
 * Passes every observed value, unchanged, to one callback; each kind runs the same call, so kind
 * does not change what happens.
 */
package app.garvero.sequence

import androidx.lifecycle.Observer

class DetailFunctionObserver(val kind: Int, val callback:(Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                    callback(value)
                }
            1 -> {
                    callback(value)
                }
            else -> {
                    callback(value)
                }
        }
    }
}
