/*
 * Click listener that dismisses the activity's confirmUnfollowDialog through dismissDialog. It
 * ignores which view was clicked, and that view may be null.
 */
package app.productreview.detail

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.product_review.presentation.reviewdetail.ProductReviewDetailActivity

class ReviewDetailClickListener(private val activity: ProductReviewDetailActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.confirmUnfollowDialog.dismissDialog()
    }
}
