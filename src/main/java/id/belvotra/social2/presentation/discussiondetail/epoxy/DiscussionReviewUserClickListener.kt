package id.belvotra.social2.presentation.discussiondetail.epoxy

import android.view.View
import app.navigation2.createIntentIfClassExists
import id.belvotra.navigation.MsaNavigation

/**
 * Opens the profile of the user who wrote a discussion or reply; [id] and [sku] name the post the
 * tap came from.
 */
class DiscussionReviewUserClickListener(
    val id: String,
    val sku: String,
    private val phoneNumberOwner: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = createIntentIfClassExists(
            "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
            MsaNavigation.packageName
        ) ?: return
        intent.putExtra("EXTRA_OTHER_LEADER_ID", phoneNumberOwner)
        intent.putExtra("DEEPLINK_SOURCE", "")
        view.context.startActivity(intent)
    }
}
