package app.otp2

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Wraps a lambda as OnSuccessListener and forwards the onSuccess value unchanged.
 */
internal class SuccessCallbackListener(private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(o: Any?) {
        function(o)
    }
}
