/*
 * Click handler that starts the community list activity from the host fragment's activity.
 */
package app.social.mypost

import android.content.Intent
import android.view.View
import id.belvotra.social.feature.norvetra.presentation.mypost.MyPostFeedsFragment
import id.belvotra.social.view.community.CommunityListsActivity

/**
 * Opens the community list screen from [MyPostFeedsFragment].
 */
class CommunityClickListener(private val fragment: MyPostFeedsFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Before attachment or after detachment the fragment has no activity, so the click does
        // nothing.
        val ctx = fragment.activity ?: return
        ctx.startActivity(Intent(ctx, CommunityListsActivity::class.java))
    }
}
