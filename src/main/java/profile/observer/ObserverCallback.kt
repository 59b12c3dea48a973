package profile.observer

import androidx.lifecycle.Observer

/**
 * Any kind value is accepted, including ones other than 0 and 1, since no branch changes the value
 * passed on.
 */
internal class ObserverCallback(private val kind: Int, private val callback: (Any?) -> Unit) :
    Observer<Any?> {
    // Every kind forwards the observed value to the callback unchanged.
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                callback(value)
            }
            1 -> callback(value)
            else -> {
                callback(value)
            }
        }
    }
}
