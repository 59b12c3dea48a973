/*
 * Dismisses the gallery activity's report-success dialog whenever the attached view is clicked.
 */
package app.review2

import android.view.View
import id.belvotra.socialproduct.presentation.galleryslider.ReviewGallerySliderActivity

class ReviewGalleryClickListener(val activity: ReviewGallerySliderActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.reportSuccessDialog.dismissDialog()
    }
}
