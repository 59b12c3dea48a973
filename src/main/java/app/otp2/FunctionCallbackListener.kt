package app.otp2

import n90.b_2
import p7.e_2

/**
 * One lambda backs both interfaces. accept and onSuccess forward their argument identically.
 */
internal class FunctionCallbackListener(private val function: (Any?) -> Unit) : e_2, b_2 {
    override fun accept(res: Any?) {
        function(res)
    }

    override fun onSuccess(o: Any?) {
        function(o)
    }
}
