/*
 * Dismisses the fragment's report-post success dialog; the clicked view is not used.
 */
package social.feed

import android.view.View
import id.belvotra.social.feature.norvetra.presentation.explore.ExplorePostFeedsFragment

class ExploreRetryClickListener(
    val fragment: ExplorePostFeedsFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.successDialogReportPost.dismissDialog()
    }
}
