/*
 * LiveData observer that forwards every change to callback. Every branch of kind, including else,
 * makes the same call, so kind does not change what happens.
 */
package app.webview

import androidx.lifecycle.Observer

class ChangeObserver(
    val kind: Int, val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(x: Any?) {
        when (kind) {
            0 -> {
                callback(x)
            }

            1 -> {
                callback(x)
            }

            2 -> {
                callback(x)
            }

            3 -> {
                callback(x)
            }

            4 -> {
                callback(x)
            }

            else -> callback(x)
        }

    }
}
