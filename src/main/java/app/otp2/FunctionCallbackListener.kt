/*
 * Adapts one lambda to both a Play Services OnSuccessListener and an RxJava Consumer, passing each
 * value through unchanged.
 */
package app.otp2

import io.reactivex.functions.Consumer
import com.google.android.gms.tasks.OnSuccessListener

internal class FunctionCallbackListener(private val function: (Any?) -> Unit) : OnSuccessListener<Any?>, Consumer<Any?> {
    override fun accept(res: Any?) {
        function(res)
    }

    override fun onSuccess(o: Any?) {
        function(o)
    }
}
