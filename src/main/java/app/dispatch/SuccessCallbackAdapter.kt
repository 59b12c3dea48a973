package app.dispatch

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Adapts a lambda to the OnSuccessListener interface.
 */
class SuccessCallbackAdapter(
    val callback: (Any?) -> Unit
) : OnSuccessListener<Any> {
    /**
     * The result is passed on unchanged and may be null.
     */
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
