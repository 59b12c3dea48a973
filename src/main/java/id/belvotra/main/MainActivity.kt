package id.belvotra.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixtefen.ruma.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.dialog.BelvotraAlertDialog
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.utils.exceptions.DeeplinkException
import id.belvotra.navigation.utils.exceptions.DynamiclinkException
import app.logging.ViewUtils

/**
 * Activity that routes incoming deep links and dynamic links.
 */
internal class MainActivity: Activity() {

    private fun checkDynamicLink() {
        try {
            // Check intent for dynamic links
            DeepLinkHandler.handleDynamicLink(intent, context = this,
                callbackIfNoDynamicLink = { checkInvalidLinkIntentData() },
                callbackIfDynamicLinkHandled = {
                    if (!isFinishing) {
                        // The isFinishing guard keeps finish() from being called again on an
                        // activity that is already closing.
                        finish()
                    }
            })
        } catch (e: Exception) {
            // The failure is recorded with the intent attached, and routing still continues so the
            // activity is never left open with nothing on screen.
            Firebase.crashlytics.recordException(DynamiclinkException(intent, e))

            // Fall back to checking the intent for link data that could not be handled
            checkInvalidLinkIntentData()
        }
    }

    private fun checkInvalidLinkIntentData() {
        // If the intent action is "VIEW" and it still carries data that no handler took,
        // show a dialog telling the user the link is invalid
        var isInvalidUrl = false
        intent?.let {
            // Only a VIEW intent with a non-null data URI counts as an unhandled link; any other
            // intent just closes the activity.
            if (it.action == Intent.ACTION_VIEW && it.data != null) {
                BelvotraAlertDialog.BelvotraAlertDialogFactory
                    .create(this, false)
                    .apply {
                        setTitleText(getString(id.belvotra.navigation.R.string.dialog_title_intent_action_invalid))
                        setSubtitle(getString(id.belvotra.navigation.R.string.dialog_message_intent_action_invalid))

                        setActionText(getString(id.belvotra.navigation.R.string.dialog_positive_button_intent_action_invalid))
                        ViewUtils.gone(actionButton, true)
                        // While the dialog is shown the activity stays open, and either button
                        // closes it.
                        setActionClickListener { finish() }

                        setNegativeText(getString(id.belvotra.navigation.R.string.dialog_negative_button_intent_action_invalid))
                        ViewUtils.gone(negativeButton, true)
                        setNegativeClickListener { finish() }
                        showDialog()
                    }
                isInvalidUrl = true
            }
        }
        // Without a dialog there is nothing left to show, so the activity closes here.
        if (!isInvalidUrl && !isFinishing) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate() so it applies to the window; a
        // transparent theme keeps this routing-only screen from being visible.
        setTheme(R.style.BelvotraTheme_Transparent)
        super.onCreate(savedInstanceState)

        // Routing runs in a fixed order: deep link first, dynamic link only when that fails, and
        // the invalid-link dialog last.
        try {
            // Check intent for deep links
            DeepLinkHandler.handleIntent(intent, this, callbackIfEmpty = { checkDynamicLink() })
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(DeeplinkException(intent, e))

            // Continue with next check if error
            checkDynamicLink()
        }
    }
}
