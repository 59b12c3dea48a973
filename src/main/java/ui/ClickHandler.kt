/*
 * Routes a view click to one action on a target object chosen by an integer code, so one listener
 * class serves several screens. The target is cast on every click, so a code paired with the wrong
 * object throws ClassCastException. Any code outside 0 to 6 falls to the YouTube player branch and
 * starts playback.
 */
package ui

import android.app.Dialog
import android.view.View
import id.belvotra.frauddetection.page.introduction.KycIntroductionContentFragment
import id.belvotra.product_review.presentation.createreviewdiscussion.CreateReviewDiscussionActivity
import id.belvotra.profile.page.delete_profile.DeleteProfileConfirmedActivity
import id.belvotra.social.view.explore.SuggestedFriendsActivity
import id.belvotra.social.view.home.viewholder.PointViewHolder
import id.belvotra.social.view.referral.RegisterActivity
import id.belvotra.ui.widget.youtube.CustomYoutubePlayer

// The type selects which target's click action runs.
class ClickHandler(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view v is ignored, and only the constructor's type decides the action.
        when (type) {
            // A null callback makes this click do nothing.
            0 -> (target as KycIntroductionContentFragment)
                .apply { callback?.onContinue() }
            1 -> (target as CreateReviewDiscussionActivity)
                .apply { onBackPressed() }
            2 -> (target as DeleteProfileConfirmedActivity)
                .apply { openLogin() }
            3 -> (target as Dialog).dismiss()
            4 -> (target as SuggestedFriendsActivity).also {
                                it.onBackPressed()
                            }
            // As in case 0, a null listener leaves this click without effect.
            5 -> (target as PointViewHolder).apply { listener?.showBriteRia() }
            6 -> (target as RegisterActivity).apply { submitProfile() }
            else -> (target as CustomYoutubePlayer).apply { youtubePlayer.play() }
        }
    }
}
