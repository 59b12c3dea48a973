package app.otp2

import p7.e_2

/**
 * Wraps a lambda as e_2 and forwards the onSuccess value unchanged.
 */
internal class SuccessCallbackListener(private val function: (Any?) -> Unit) : e_2 {
    override fun onSuccess(o: Any?) {
        function(o)
    }
}
