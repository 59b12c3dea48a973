/*
 * Handles a click in a login help dialog. It dismisses the dialog, then opens a WhatsApp chat with
 * a localized help message and the number from the activity's phoneNumberProvider, rewritten
 * through IndonesianPhoneNumber.
 */
package app.login

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.loginregister.R
import id.belvotra.loginregister.presentation.login.LoginActivity
import id.belvotra.navigation.MsaNavigation
import phone.IndonesianPhoneNumber

class WhatsAppHelpClickListener(
    @JvmField val dialog: BelvotraAlertDialog,
    @JvmField val activity: LoginActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The dialog is dismissed first, so it is closed before the chat is opened.
        dialog.dismissDialog()

        val message = activity.getString(R.string.loginregister_text_whattsapp_change_phone_help_text)

        val phoneNumberProvider = activity.phoneNumberProvider
        // The provider is called at click time, so the number is read now and not when the
        // listener was built.
        val number = phoneNumberProvider.invoke()
        val indonesianPhoneNumber = IndonesianPhoneNumber(number)
        // When normalizedNumber is null the chat gets an empty string; otherwise its first "0"
        // is replaced by the dialing prefix.
        val phoneNumber =
                indonesianPhoneNumber
                        .normalizedNumber
                        ?.replaceFirst(
                                "0",
                                indonesianPhoneNumber.dialingPrefix(
                                        countryCodeEnabled = false
                                )
                        )
                        ?: indonesianPhoneNumber.normalizedNumber.orEmpty()

        // The with block puts MsaNavigation in scope as a receiver, so its openWhatsAppChat can be
        // called on the activity.
        with(MsaNavigation) { activity.openWhatsAppChat(
                phoneNumber,
                message
        ) }
    }
}
