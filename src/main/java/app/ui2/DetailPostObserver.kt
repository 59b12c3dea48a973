/*
 * Forwards each observed value to block; kind 0 and every other kind behave the same.
 */
package app.ui2

import androidx.lifecycle.Observer

class DetailPostObserver(
	val kind: Int,
	val block: (Any?) -> Unit,
) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		when (kind) {
			0 -> block(value)
			else -> block(value)
		}
	}
}
