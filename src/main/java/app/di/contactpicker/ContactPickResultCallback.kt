package app.di.contactpicker

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import id.belvotra.contact_picker.domain.ContactModel
import id.belvotra.contact_picker.presentation.PhoneContactPickerActivity

/**
 * Appends a contact returned by the system picker to the view model's list.
 */
class ContactPickResultCallback(private val activity: PhoneContactPickerActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val typed = activity
        if (result.resultCode == Activity.RESULT_OK) {
            val contactData: Uri? = result.data?.data
            if (contactData != null) {
                val viewModel = typed.viewModel
                // toContact can return null. In that case nothing is added and no refresh
                // happens.
                val resultPhoneContact = viewModel.getContactByUriUseCase.toContact(contactData)
                if (resultPhoneContact != null) {
                    // The new entry starts with the flag false. It is appended before
                    // updateDisplayableContacts so the refresh includes it.
                    viewModel.allContacts.add(ContactModel(resultPhoneContact.phoneNumber, resultPhoneContact.contactName, resultPhoneContact.thumbnailUri, false))
                    viewModel.updateDisplayableContacts()
                }
            }
        }
    }
}
