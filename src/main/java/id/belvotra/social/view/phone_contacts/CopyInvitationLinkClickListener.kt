/*
 * Handles a click that copies the invite message to the clipboard. It logs an analytics event,
 * builds the message from a predefined string resource followed by the invitation link, stores it
 * as a plain-text clip, shows a confirmation toast and then dismisses the dialog if one was given.
 */
package id.belvotra.social.view.phone_contacts

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import id.belvotra.analytic.model.Event
import id.belvotra.social.R
import kotlin.jvm.internal.Lambda

class CopyInvitationLinkClickListener(
    private val action: FollowUpPopupAction,
    private val invitationLink: String,
    private val dialog: Dialog?
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        action.belvotraEventAnalytics.trackEvent(
            Event("InviteContactFollowupCopyLinkClicked", action.eventProperties)
        )
        val predefinedMessage = action.context
            .getString(R.string.predefined_invite_message)
        // No separator is inserted, so any space between the text and the link has to come from
        // the string resource.
        val message =
            "$predefinedMessage$invitationLink"

        val clipboard: ClipboardManager =
            action.context.getSystemService(Context.CLIPBOARD_SERVICE) as
                    ClipboardManager
        val clip: ClipData = ClipData.newPlainText("Copied text", message)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(action.context, R.string.invite_link_copied, Toast.LENGTH_SHORT)?.show()
        dialog?.dismiss()
    }
}
