/*
 * Click handler whose only action is dismissing the activity's success dialog for a reported post.
 */
package community.profile

import android.view.View
import id.belvotra.social.view.community_profile.CommunityProfileActivity

internal class OpenLeaveDialogClickListener(
    private val activity: CommunityProfileActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.successDialogReportPost.dismissDialog()
    }
}
