/*
 * Handles a tap on the daily content share button. It shows a loading state and asks the
 * activity's view model for a share URL, passing a callback that runs once the URL arrives. That
 * callback works inside the activity's lifecycle scope: it records the content as shared, then
 * either opens the social share dialog and logs an analytics event, or shows an error when the
 * content has no image URL. All dialogs, the view model and the tracker are read from the passed
 * activity, so its injected fields must already be set.
 */
package id.belvotra.dailycontent.presentation.detail

import android.view.View
import com.ixtefen.ruma.xdaily_content.R
import id.belvotra.analytic.model.Event
import id.belvotra.dailycontent.domain.model.DailyContent
import app.util.AppUtils.Companion.getLifecycleScope as lifecycleCoroutineScope

class ShareButtonClickListener(
    private val activity: VideoContentDetailActivity,
    private val content: DailyContent,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.stateDialog.showLoading()
        activity.viewModel.generateShareUrl(
            content.id,
            content.mediaType.toString(),
            content.title,
        ) { url ->
            lifecycleCoroutineScope(activity).launchWhenStarted {
                // This save happens before the image check, so the content is recorded as shared
                // even when the error branch runs.
                activity.viewModel.saveSharedContent(content.id)
                val shareText = "${content.templateText}\n\n${url}"
                val imageUrl = content.imageUrl
                if (imageUrl.isNotEmpty()) {
                    // The dialog text puts the image URL first: for image I, template T and url U
                    // it becomes "I\n\nT\n\nU".
                    activity.shareSocmedWrapper.showDialog(
                        "${imageUrl}\n\n${shareText}",
                        emptyList(),
                        url,
                        null,
                    )
                    activity.stateDialog.dismiss()
                    activity.eventTracker.trackEvent(
                        Event(
                            "DailyContentShared",
                            mapOf(
                                "type" to content.mediaType.toString(),
                                "section_name" to content.sectionTitle,
                                "content_name" to content.title,
                                "content_id" to content.id,
                            ),
                        ),
                    )
                } else {
                    lifecycleCoroutineScope(activity).launchWhenStarted {
                        activity.stateDialog.showError(
                            activity.getString(R.string.xdaily_content_share_error_title),
                            activity.getString(R.string.xdaily_content_share_error_message),
                        )
                    }
                }
            }
        }
    }
}
