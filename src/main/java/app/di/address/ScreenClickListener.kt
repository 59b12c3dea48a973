/*
 * A second kind-switched click listener for other screens. The stored target is cast per branch:
 * it opens a WhatsApp help link, reloads suggested products, dismisses dialogs and bottom sheets,
 * deletes the account, submits a profile, moves an image slider back and sends back presses. Each
 * click runs exactly one branch.
 */
package app.di.address

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.frauddetection.R
import id.belvotra.frauddetection.page.VerifyDataFragment
import id.belvotra.loginregister.presentation.otp.SmsVerificationActivityV2
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_highlight.presentation.all_highlight.suggested.SuggestedProductFragment
import id.belvotra.product_review.presentation.createreviewdiscussion.CreateReviewDiscussionActivity
import id.belvotra.profile.page.delete_profile.DeleteProfileActivity
import id.belvotra.social.view.detail_post.DetailedPostActivity
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity
import id.belvotra.social.view.referral.RegisterActivity
import id.belvotra.social2.presentation.discussiondetail.activity.DiscussionDetailActivity
import id.belvotra.ui.widget.slider.imagedetail.ImageDetailSliderView
import id.belvotra.ui.widget.youtube.CustomYoutubePlayer
import id.belvotra.voucher.presentation.voucherdetail.VoucherDetailActivity
import app.dialog.BelvotraAlertDialog as AppAlertDialog
import id.belvotra.toolkit.extension.openBrowser

/**
 * The kind must match the target's type. A mismatch throws ClassCastException only when the view
 * is clicked.
 */
class ScreenClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val typed = target as VerifyDataFragment
                // The help text is placed into the link's text query as it is, and the link is
                // opened through openBrowser, not with a WhatsApp intent.
                val whatsappUrl = typed.getString(R.string.frauddetection_text_whattsapp_help_text)
                    .let { Uri.parse("https://wa.me/6281234567890?text=$it") }
                typed.requireActivity().openBrowser(whatsappUrl.toString())
            }
            1 -> {
                val typed = target as SmsVerificationActivityV2
                typed.finish()
            }
            2 -> {
                val typed = target as SuggestedProductFragment
                typed.getViewModel().getSuggestedProductsV2()
            }
            3 -> {
                val typed = target as CreateReviewDiscussionActivity
                // confirmationDialog must hold an AppAlertDialog at click time, or this cast
                // throws.
                val confirmationDialog = typed.confirmationDialog as AppAlertDialog
                confirmationDialog.dismissDialog()
            }
            4 -> (target as DeleteProfileActivity).run { deleteAccount() }
            5 -> {
                val typed = target as DetailedPostActivity
                typed.reportSentDialog.dismissDialog()
            }
            6 -> {
                val typed = target as BottomSheetDialog
                typed.dismiss()
            }
            7 -> {
                val typed = target as OtherBriteRiaActivity
                typed.finish()
            }
            8 -> {
                val typed = target as RegisterActivity
                typed.submitProfile()
            }
            9 -> (target as DiscussionDetailActivity).onBackPressed()
            // This branch accepts any AppCompatActivity and goes through the back-press
            // dispatcher, so registered back callbacks get the event.
            10 -> {
                val typed = target as AppCompatActivity
                typed.onBackPressedDispatcher.onBackPressed()
            }
            11 -> (target as ImageDetailSliderView).goToPrevious()
            12 -> {
                val typed = target as CustomYoutubePlayer
                // When no controls listener is set, the click does nothing.
                typed.controlsListener?.onActionClicked()
            }
            else -> {
                val typed = target as VoucherDetailActivity
                typed.onBackPressed()
            }
        }
    }
}
