/*
 * Ends a swipe-to-refresh gesture at once by turning off the spinner. No contacts are reloaded
 * here.
 */
package app.di.contactpicker

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import contact.picker.binding.ContactListBinding
import id.belvotra.contact_picker.presentation.PhoneContactPickerActivity

class PickerRefreshListener(private val activity: PhoneContactPickerActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val typed = activity
        // This cast throws if the picker's binding is not a ContactListBinding.
        val binding = typed.binding as ContactListBinding
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
