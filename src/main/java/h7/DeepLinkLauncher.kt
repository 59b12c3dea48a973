package h7

import android.content.Context
import android.content.Intent
import app.prefs.PreferenceStore
import id.belvotra.navigation.DeepLinkHandler

/**
 * Opens the deep link a tapped notification carries under "DEEP_LINK". A notification without a
 * link, or a link that no screen handles, opens the app at its entry point.
 */
class DeepLinkLauncher(
    private val context: Context,
    @Suppress("unused") private val preferenceStore: PreferenceStore,
) {
    fun launch(intent: Intent) {
        val deepLink = intent.getStringExtra("DEEP_LINK").orEmpty()
        if (deepLink.isBlank()) {
            openApp()
            return
        }
        DeepLinkHandler.handleDeeplink(deepLink, context, true) { openApp() }
    }

    private fun openApp() {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }
    }
}
