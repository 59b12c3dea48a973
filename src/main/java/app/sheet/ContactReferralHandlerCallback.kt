/*
 * Handler callback for the contact referral screen that clears the contact search box and
 * publishes a PhoneContacts payload carried in the message to displayablePhoneContacts.
 */
package app.sheet

import android.os.Handler
import android.os.Message
import id.belvotra.social.models.referral.PhoneContacts
import id.belvotra.social.view.referral.ContactReferralActivity

/**
 * Handler.Callback implementation for ContactReferralActivity
 */
class ContactReferralHandlerCallback(private val activity: ContactReferralActivity) :
    Handler.Callback {
        override fun handleMessage(message: Message): Boolean {
            activity.binding.searchContact.text!!.clear()
            var data = message.obj
            val contacts = if (data is PhoneContacts) data else null
            if (contacts != null) {
                activity.displayablePhoneContacts.value = contacts
            }
            // Returning true tells the Handler the message is handled, even when obj was not
            // PhoneContacts.
            return true
        }

    }
