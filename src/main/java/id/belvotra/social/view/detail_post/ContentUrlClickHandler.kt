package id.belvotra.social.view.detail_post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import id.belvotra.social.models.post.Post

internal class ContentUrlClickHandler(
    private val activity: DetailedPostActivity,
    private val post: Post
) : (String) -> Unit {

    override fun invoke(url: String) {
        // Handed to resolveDynamicLink as the fallback callback; it opens the link in an external
        // browser.
        val callbackIfNoDynamicLink: (String) -> Unit = { link -> openBrowser(activity, link) }
        // Without a registered deep link helper nothing opens the URL, though the click is still
        // tracked below.
        DeepLinkHandler.deepLinkHelper?.let {
            (it as MsaDeepLinkHelperImpl).resolveDynamicLink(activity, url, callbackIfNoDynamicLink, false)
        }
        activity.belvotraEventAnalytics.trackEvent(Event(eventName = "ContentURLClicked", eventProperties = mapOf("post_id" to post.postId)))
    }

    // Opens the link in an external browser when it is not a dynamic link; failures are ignored
    private fun openBrowser(context: Context, link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
