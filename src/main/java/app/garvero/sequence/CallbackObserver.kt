/*
 * Forwards each observed value either to a function or into an address screen's text field, chosen
 * by kind. Kinds 0 to 3 cast target to a function taking Any? and call it with the value
 * unchanged. Any other kind casts target to AddressMemberFragment and writes the value into its
 * landmark field.
 */
package app.garvero.sequence

import androidx.lifecycle.Observer
import app.ui.support2.CursorToEndTask
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberFragment

class CallbackObserver(val target: Any,val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> { val callback = target as (Any?) -> Unit
                    callback(value)
                }
            1 -> { val callback = target as (Any?) -> Unit
                    callback(value)
                }
            2 -> { val callback = target as (Any?) -> Unit
                    callback(value)
                }
            3 -> { val callback = target as (Any?) -> Unit
                   callback(value) }
            else -> {
                // A target or value of the wrong type fails the cast here. A null value is allowed
                // and passes straight to setText.
                val targetFragment = target as AddressMemberFragment
                val address = value as String?
                val editText = targetFragment.binding.landmark.editText
                editText.setText(address)
                // The task is posted after setText, so it runs on a later pass of the main thread,
                // once the new text is in place.
                editText.post(CursorToEndTask(editText))
            }
        }
    }
}
