/*
 * Opens another module's main screen when its view-more control is tapped, looking the screen up
 * by class name within the navigation package. The event's analytics key is passed as the source
 * extra and the post id as the post extra; when no intent is produced, the tap does nothing.
 */
package id.belvotra.social.view.detail_post

import android.content.Intent
import android.view.View
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.models.post.Post
import app.navigation2.createIntentIfClassExists

internal class GarveroMainNavigationHandler(
    private val activity: DetailedPostActivity,
    private val event: AutoPostEvent,
    private val post: Post
) : (View) -> Unit {

    override fun invoke(mainNavigationViewMore: View) {
        with(activity.binding) {
            val context = root.context
            val finalSource = event.analyticsKey
            val finalPostId = post.postId
            val intent: Intent? = createIntentIfClassExists(
                "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                MsaNavigation.packageName
            )?.apply {
                putExtra("GARVERO_SOURCE_PARAM", finalSource)
                putExtra("EXTRA_POST_ID", finalPostId)
            }
            if (intent != null) {
                context.startActivity(intent)
            }
        }
    }

}
