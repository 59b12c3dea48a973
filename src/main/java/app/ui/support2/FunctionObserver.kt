/*
 * Adapts a Kotlin function into a LiveData Observer, calling it with each changed value.
 */
package app.ui.support2

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1

class FunctionObserver<T>(
    prm: Function1<T, Unit>
) : Observer<T> {
    val function = prm
    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
