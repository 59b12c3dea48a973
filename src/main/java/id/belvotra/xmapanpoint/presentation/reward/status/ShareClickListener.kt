package id.belvotra.xmapanpoint.presentation.reward.status

import android.content.Intent
import android.view.View
import id.belvotra.analytic.model.Event
import id.belvotra.xmapanpoint.presentation.reward.status.param.RewardStatusDetailParam
import app.prefs.AppUtils
import androidx.core.app.ShareCompat.IntentBuilder as ShareIntentBuilder
import app.support.AppUtils as SupportAppUtils
import com.ixtefen.ruma.xmapanpoint.R
import id.belvotra.toolkit.image.loadBitmap
import java.util.Calendar

class ShareClickListener(
    private val fragment: RewardStatusDetailFragment,
    private val reward: RewardStatusDetailParam
) : View.OnClickListener {

    /**
     * No target package is set here, unlike the WhatsApp path, so the system chooser lets the user
     * pick any app. The click is tracked before the permission prompt.
     */
    override fun onClick(view: View) {
        // 1. Track the event
        fragment.belvotraEventAnalytics.trackEvent(Event(
            eventName = "PointRedeemStatusShareClicked",
            eventProperties = mapOf("reward_id" to reward.rewardId)
        ))

        // 2. Request permission and define the success action
        fragment.requestPermission {
            // 3. Load the bitmap from the URL
            loadBitmap(fragment.requireContext(), reward.shareableImageUrl) { bitmap ->
                if (bitmap != null) {
                    // 4. Save bitmap to gallery to get a shareable URI
                    val uri = SupportAppUtils.saveBitmapToGallery(
                        fragment.requireActivity(),
                        bitmap,
                        "${Calendar.getInstance().timeInMillis}", // Use current time for unique filename
                    )

                    // 5. Launch the system share sheet
                    val activity = fragment.requireActivity()
                    val shareIntentBuilder = ShareIntentBuilder(activity)
                    shareIntentBuilder.setStream(uri)
                    // The cast selects the putExtra(String, CharSequence) overload for the message
                    // text.
                    shareIntentBuilder.intent.putExtra(Intent.EXTRA_TEXT, reward.shareableMessage as CharSequence)
                    shareIntentBuilder.intent.type = "image/*"
                    // A null title lets the chooser show its default heading.
                    activity.startActivity(Intent.createChooser(shareIntentBuilder.intent, null))
                } else {
                    // Handle the case where the image failed to download
                    AppUtils.showShortToast(fragment.requireActivity(), fragment.getString(R.string.xmapanpoint_image_failed_to_download))
                }
            }
        }
    }
}
