/*
 * Passes every observed LiveData value straight to the given block.
 */
package app.ui2

import androidx.lifecycle.Observer

class CallbackObserver(
	val block: (Any?) -> Unit
) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		block(value)
	}
}
