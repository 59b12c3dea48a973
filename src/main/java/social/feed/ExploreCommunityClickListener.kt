/*
 * Opens the community list screen from the explore feed fragment. If the fragment has no activity
 * when clicked, the click does nothing.
 */
package social.feed

import android.content.Intent
import android.view.View
import id.belvotra.social.feature.norvetra.presentation.explore.ExplorePostFeedsFragment
import id.belvotra.social.view.community.CommunityListsActivity

class ExploreCommunityClickListener(
    val fragment: ExplorePostFeedsFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.getActivity()
        if (activity != null) {
            activity.startActivity(
                Intent(activity, CommunityListsActivity::class.java)
            )
        }
    }
}
