package id.belvotra.xstudyroom.presentation.videoplayer

import id.belvotra.navigation.MsaNavigation
import navigation.createIntentIfClassExists

internal class OpenWebViewCallback(
    private val activity: YoutubePlayerActivity
) : (String) -> Unit {
    /**
     * The URL is passed under ParamUrl, and the current activity finishes right after
     * startActivity is called.
     */
    override fun invoke(url: String) {
        activity.startActivity(
            "id.belvotra.mapansdk.WebViewActivity".createIntentIfClassExists(MsaNavigation.packageName)
                ?.apply {
                    putExtra("ParamUrl", url)
                }).also {
            activity.finish()
        }
    }
}
