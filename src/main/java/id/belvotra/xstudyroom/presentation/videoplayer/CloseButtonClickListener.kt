/*
 * Handles taps on the player's close button by reading the activity's course item: a DISMISS
 * finish button closes the activity, a CTA button resolves its deeplink through the deep link
 * helper, and anything else closes it.
 */
package id.belvotra.xstudyroom.presentation.videoplayer

import android.view.View
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import id.belvotra.xstudyroom.domain.model.CourseItemUiModel

class CloseButtonClickListener(@JvmField val activity: YoutubePlayerActivity) : View.OnClickListener{
    override fun onClick(view: View?) {
        val courseItem: CourseItemUiModel? = activity.courseItem

        if (courseItem?.buttonFinished?.action == CourseItemUiModel.ButtonAction.DISMISS)
            activity.finish()
        else if (courseItem?.buttonFinished?.action == CourseItemUiModel.ButtonAction.CTA) {
            val deeplink = courseItem?.buttonFinished?.deeplink ?: ""
            (DeepLinkHandler.deepLinkHelper as MsaDeepLinkHelperImpl?)?.resolveDynamicLink(
                activity,
                deeplink,
                OpenWebViewCallback(activity),
                true
            )
        } else {
            activity.finish()
        }
    }

}
