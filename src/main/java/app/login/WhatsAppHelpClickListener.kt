package app.login

import android.view.View
import app.dialog.AppAlertDialog
import id.belvotra.loginregister.R
import id.belvotra.loginregister.presentation.login.LoginActivity
import id.belvotra.navigation.MsaNavigation
import kotlin.text.z
import phone.IndonesianPhoneNumber

class WhatsAppHelpClickListener(
    @JvmField val dialog: AppAlertDialog,
    @JvmField val activity: LoginActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The dialog is closed before WhatsApp opens so it is not left showing on return.
        dialog.dismissDialog()

        val message = activity.getString(R.string.loginregister_text_whattsapp_change_phone_help_text)

        val phoneNumberProvider = activity.getWAMelatiPhoneNumber
        // The number is fetched from the activity's provider on each click.
        val number = phoneNumberProvider.invoke()
        val indonesianPhoneNumber = IndonesianPhoneNumber(number)
        // When normalizedNumber is null the chat gets an empty string; when it is set but z
        // returns null, the normalized number is used as it is.
        val phoneNumber =
                indonesianPhoneNumber
                        .normalizedNumber
                        ?.z(
                                "0",
                                indonesianPhoneNumber.dialingPrefix(
                                        includeDialingPrefix = false
                                )
                        )
                        ?: indonesianPhoneNumber.normalizedNumber.orEmpty()

        MsaNavigation.openWhatsAppChat(
                activity,
                phoneNumber,
                message
        )
    }
}
