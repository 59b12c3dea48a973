/*
 * On click, starts the profile screen for the reply's owner. It reads the context and owner id
 * from the model at click time, and nothing happens if no intent is created.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

import android.view.View
import id.belvotra.navigation.MsaNavigation
import app.navigation2.createIntentIfClassExists

class ReplyAuthorProfileClickHandler(
    private val model: DiscussionReplyModel
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val context = model.context
        createIntentIfClassExists(
            className = "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
            packageName = MsaNavigation.packageName
        )?.also { i ->
            i.putExtra("EXTRA_OTHER_LEADER_ID", model.productReplyDiscussion.replyOwner.id)
            i.putExtra("DEEPLINK_SOURCE", "")
        }?.also { intent ->
            context.startActivity(intent)
        }
    }
}
