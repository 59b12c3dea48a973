/*
 * Click listener that dismisses the activity's successDialogReportDiscussion through
 * dismissDialog, whichever view (possibly null) was clicked.
 */
package app.productreview.detail

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.product_review.presentation.reviewdetail.ProductReviewDetailActivity

class ReviewDetailSecondaryClickListener(private val activity: ProductReviewDetailActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.successDialogReportDiscussion.dismissDialog()
    }
}
