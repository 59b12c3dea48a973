/*
 * Calls a single callback with each observed value as it arrives; all four branches make that
 * identical call, so the kind passed in has no effect on behavior.
 */
package app.garvero.sequence

import androidx.lifecycle.Observer

class FunctionObserver(val kind: Int,val callback: (Any?)-> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                    callback(value)
                }
            1 -> {
                    callback(value)
                }
            2 -> {
                    callback(value)
                }
            else -> {
                    callback(value)
                }
        }
    }
}
