/*
 * Forwards a click on a contact's view to the adapter's itemClickedListener, passing the contact
 * bound at construction.
 */
package app.contacts3

import android.view.View
import id.belvotra.contact_picker.domain.ContactModel
import id.belvotra.contact_picker.presentation.adapter.ObreLioAdapter

class ContactClickListener(val adapter: ObreLioAdapter,
                           val contact: ContactModel) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.itemClickedListener(contact)
    }

}
