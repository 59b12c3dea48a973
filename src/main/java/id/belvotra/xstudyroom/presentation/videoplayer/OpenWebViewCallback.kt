/*
 * Starts the web view activity with the URL in the ParamUrl extra when an intent can be built,
 * then finishes the player activity either way.
 */
package id.belvotra.xstudyroom.presentation.videoplayer

import id.belvotra.navigation.MsaNavigation
import app.navigation2.createIntentIfClassExists

internal class OpenWebViewCallback(
    private val activity: YoutubePlayerActivity
) : (String) -> Unit {
    override fun invoke(url: String) {
        createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)
            ?.apply {
                putExtra("ParamUrl", url)
            }
            ?.let { activity.startActivity(it) }
        activity.finish()
    }
}
