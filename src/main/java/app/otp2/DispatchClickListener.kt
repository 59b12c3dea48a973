/*
 * Routes a click to one of several screen, view or player actions chosen by an integer code, so
 * one listener class serves many different views. The target passed to the constructor must have
 * the type that the code's branch expects. A wrong or null target is not caught when the listener
 * is built. It fails only when the view is clicked, with a cast error or a NullPointerException
 * from the !! operator. Any code outside 0 to 8 falls through to the YouTube player branch.
 */
package app.otp2

import android.app.DatePickerDialog
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import id.belvotra.analytic.model.Event
import id.belvotra.loginregister.presentation.otp.SmsVerificationActivityV2
import id.belvotra.profile.page.delete_profile.DeleteProfileActivity
import id.belvotra.referral.presentation.aboutreferral.AboutReferralActivity
import id.belvotra.social.view.home.itemview.UserItemView
import id.belvotra.social.view.home.viewholder.PointViewHolder
import id.belvotra.social.view.referral.AppTourSuggestActivity
import id.belvotra.social.view.referral.RegisterActivity
import id.belvotra.ui.widget.slider.imagedetail.ImageDetailSliderView
import id.belvotra.ui.widget.youtube.CustomYoutubePlayer
import java.util.Calendar
import app.sheet.RegisterDobDateListener

internal class DispatchClickListener(private val target: Any?, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> ((target as SmsVerificationActivityV2?)!!).confirmationExitDialog.dismissDialog()
            1 -> (target as DeleteProfileActivity?)!!.finish()
            2 -> (target as AboutReferralActivity?)!!.onBackPressed()
            // The analytics event is tracked even when the listener is null, because only
            // showNotifications is skipped by the safe call.
            3 -> {
                val itemView = (target as UserItemView?)!!
                itemView.belvotraEventAnalytics.trackEvent(Event("HomeNotificationPageClicked", itemView.eventParams))
                itemView.listener?.showNotifications()
            }
            4 -> (target as PointViewHolder?)!!.listener?.openDrawer()
            // The target can be any no-argument function, and its return value is dropped.
            5 -> (target as Function0<*>?)!!.invoke()
            6 -> {
                val activity = (target as AppTourSuggestActivity?)!!
                activity.belvotraEventAnalytics.trackEvent(
                    Event("AppTourGuideSuggestedCommunityClicked", activity.analyticsParams)
                )
                activity.navigateToExplore()
            }
            7 -> {
                val activity = (target as RegisterActivity?)!!
                // Preselect the date 18 years before today
                val calendar = Calendar.getInstance()
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month passes
                // through unchanged. For today at year Y, month M and day D, the picker opens on
                // Y-18, M, D, and RegisterDobDateListener receives the chosen date.
                DatePickerDialog(
                    activity,
                    3,
                    RegisterDobDateListener(activity),
                    calendar.get(Calendar.YEAR) - 18,
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            8 -> (target as ImageDetailSliderView?)!!.goToPrevious()
            else -> {
                val player = (target as CustomYoutubePlayer?)!!
                // Starts the stored video from 0 seconds, with loading or only cueing depending on
                // the state of the player's lifecycle.
                player.youtubePlayer.loadOrCueVideo(player.lifecycle, player.videoId, 0f)
                // loadOrCueVideo runs whether or not playListener is set.
                player.playListener?.onPlay()
            }
        }
    }
}
