/*
 * Handles taps on a community profile media item by first trying its community URL as a deep link.
 * If the deep link handler invokes the no-dynamic-link callback, a web view activity, looked up by
 * class name, is opened with that URL. The media must be a CommunityProfileMediaDataUiModel, or
 * the cast throws.
 */
package id.belvotra.social.view.detail_post

import android.view.View
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import app.navigation2.createIntentIfClassExists
import app.media.ui.CommunityProfileMediaDataUiModel
import app.media.ui.MediaDataUiModel

internal class MediaLinkClickHandler(private val media: MediaDataUiModel, private val activity: DetailedPostActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        val url = (media as CommunityProfileMediaDataUiModel).communityUrl
        val context = activity.binding.root.context
        DeepLinkHandler.handleDeeplink(url, context, callbackIfNoDynamicLink = {
            val communityUrl = (media as CommunityProfileMediaDataUiModel).communityUrl
            val intent = createIntentIfClassExists(
                "id.belvotra.mapansdk.WebViewActivity",
                MsaNavigation.packageName
            )?.apply {
                putExtra("ParamUrl", communityUrl)
            }
            if (intent != null) {
                activity.binding.root.context.startActivity(intent)
            }
        })
    }
}
