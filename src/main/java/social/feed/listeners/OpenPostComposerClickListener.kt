/*
 * Handles a click by dismissing the fragment's successDialog; the clicked view is never read.
 */
package social.feed.listeners

import android.view.View
import id.belvotra.social.feature.norvetra.presentation.allpost.AllPostFeedsFragment

class OpenPostComposerClickListener(
    private val fragment: AllPostFeedsFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.successDialog.dismissDialog()
    }
}
