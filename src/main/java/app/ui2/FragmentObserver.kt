/*
 * Observes LiveData by kind. Kinds 0 and 1 call target as a callback with the value, and any other
 * kind writes a String into the full address field of an AddressFormFragment.
 */
package app.ui2

import androidx.lifecycle.Observer
import id.belvotra.profile.page.address.AddressFormFragment

class FragmentObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as (Any?) -> Unit
                block(value)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as (Any?) -> Unit
                block(value)
            }
            else -> {
                val fragment = target as AddressFormFragment
                val text = value as String?
                val editText = fragment.binding.fullAddress.editText
                editText.setText(text)
                // The cursor move is posted to the view's queue, so it runs after setText and
                // places the cursor at the end of the new text.
                editText.post { editText.setSelection(editText.length()) }
            }
        }
    }
}
