package app.productreview.detail

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.product_review.presentation.reviewdetail.ProductReviewDetailActivity

class ReviewDetailSecondaryClickListener(private val activity: ProductReviewDetailActivity) :
    View.OnClickListener {
    /**
     * The cast throws if the value is not a BelvotraAlertDialog.
     */
    override fun onClick(view: View?) {
        (activity.successDialog.value as BelvotraAlertDialog).dismissDialog()
    }
}
