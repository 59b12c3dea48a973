/*
 * Handles clicks for many unrelated screens with one listener class. The kind number chosen at
 * construction decides which branch runs, and the branch casts the stored target to the type it
 * needs. Branches open the terms page, start a WhatsApp help chat, show the month filter, submit
 * posts, close screens and dismiss a video overlay. Apart from the month filter's request code,
 * nothing is shared between branches.
 */
package app.di.address

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.otp.OtpCallHelpBottomSheet
import app.prefs.AppUtils
import app.dialog.BelvotraAlertDialog as AppAlertDialog
import id.belvotra.frauddetection.page.VerifyDataFragment
import id.belvotra.frauddetection.page.introduction.KycIntroductionActivity
import id.belvotra.loginregister.R
import id.belvotra.mapanbalance.page.BelvotraBalanceFragment
import id.belvotra.mapanbalance.page.MonthYearSelectorFragment
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_review.presentation.createreviewdiscussion.CreateReviewDiscussionActivity
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity
import id.belvotra.social.view.login.ForceUpdateActivity
import id.belvotra.social2.presentation.discussiondetail.activity.DiscussionDetailActivity
import id.belvotra.ui.page.ServiceNoLongerExistActivity
import id.belvotra.ui.widget.youtube.CustomYoutubePlayer
import phone.IndonesianPhoneNumber
import youtube.HideOnAnimationEnd

/**
 * The target type must match the kind. A wrong pairing is not caught when the listener is built;
 * it throws ClassCastException on the first click.
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val typed = target as VerifyDataFragment
                val termsUrl = Uri.parse("https://company.example/syarat-dan-ketentuan/")
                val context: Context = typed.requireActivity()

                try {
                    val intent = Intent(Intent.ACTION_VIEW, termsUrl)
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // A browser that cannot be opened is ignored
                    e.toString()
                }
            }
            1 -> {
                val typed = target as KycIntroductionActivity
                typed.onBackPressed()
            }
            2 -> {
                val typed = target as OtpCallHelpBottomSheet
                // A missing argument falls back to a fixed number, so the help chat always opens
                // with some recipient.
                val phoneNumber = typed.arguments?.getString("MELATI_PHONE_NUMBER") ?: "081234567890"
                val indonesianPhoneNumber = IndonesianPhoneNumber(phoneNumber)
                // Only the first "0" in the normalized number is replaced, by the prefix from
                // dialingPrefix(false). If normalizedNumber is null, the safe call yields null and
                // the fallback gives an empty string.
                val validNumber = indonesianPhoneNumber.normalizedNumber
                    ?.replaceFirst("0", indonesianPhoneNumber.dialingPrefix(false))
                    ?: indonesianPhoneNumber.normalizedNumber.orEmpty()
                val message = typed.getString(R.string.loginregister_text_whattsapp_help_text)
                with(MsaNavigation) { typed.requireActivity().openWhatsAppChat(validNumber, message) }
            }
            3 -> {
                val typed = target as BelvotraBalanceFragment
                // The tag lookup stops repeated taps from stacking several selectors, while
                // trackScreen below still runs on every tap.
                if (typed.parentFragmentManager.findFragmentByTag("MonthYearSelectorFragment") == null) {
                    val fragment = MonthYearSelectorFragment()
                    val args = Bundle().apply {
                        putParcelable("ListMonthYear", typed.viewModel.listMonthMutationUiModel)
                        putParcelable("SelectedMonthYear", typed.viewModel.liveMonthMutation.value)
                    }
                    fragment.arguments = args
                    // The balance fragment becomes the target with request code 103, so the
                    // selector can send the chosen month back to it.
                    fragment.setTargetFragment(typed, 103)
                    fragment.show(typed.parentFragmentManager, "MonthYearSelectorFragment")
                }
                typed.presenter.trackScreen("SaldoBelvotraFilterClicked")
            }
            4 -> (target as CreateReviewDiscussionActivity).submitPost()
            5 -> {
                val typed = target as OtherBriteRiaActivity
                typed.finish()
            }
            6 -> {
                val typed = target as ForceUpdateActivity
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(typed.appLink)
                // finish runs only after startActivity succeeds. When no app can open the link,
                // the catch shows a toast and the force-update screen stays open.
                try {
                    typed.startActivity(intent)
                    typed.finish()
                } catch (e: ActivityNotFoundException) {
                    val message = typed.getString(id.belvotra.ui.R.string.make_sure_browser_is_installed)
                    AppUtils.showShortToast(typed, message)
                }
            }
            7 -> {
                val typed = target as AppAlertDialog
                typed.dismissDialog()
            }
            8 -> (target as DiscussionDetailActivity).submitReply()
            9 -> (target as ServiceNoLongerExistActivity).finish()
            else -> {
                val typed = target as CustomYoutubePlayer
                // The overlay fades to alpha 0 over 200 ms with HideOnAnimationEnd as the
                // listener. Playback and the listener callback below start right away, without
                // waiting for the fade.
                typed.overlayContainer.animate().alpha(0f).setDuration(200L)
                    .setListener(HideOnAnimationEnd(typed.overlayContainer))
                typed.youtubePlayer.play()
                typed.controlsListener?.onOverlayDismissed()
            }
        }
    }
}
