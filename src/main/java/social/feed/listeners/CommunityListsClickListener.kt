/*
 * When the view is clicked, this opens CommunityListsActivity using the fragment's host activity
 * as the context.
 */
package social.feed.listeners

import android.content.Intent
import android.view.View
import id.belvotra.social.feature.norvetra.presentation.allpost.AllPostFeedsFragment
import id.belvotra.social.view.community.CommunityListsActivity

class CommunityListsClickListener(
    private val fragment: AllPostFeedsFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // If the fragment has no activity, for example when it is detached, the click does
        // nothing.
        fragment.activity?.apply {
            startActivity(Intent(this, CommunityListsActivity::class.java))
        }
    }
}
