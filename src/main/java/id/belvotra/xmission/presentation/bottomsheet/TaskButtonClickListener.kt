/*
 * Opens a task drawer button's deeplink through DeepLinkHandler using the sheet's context. If the
 * handler calls the fallback, the same link string is started as a generic ACTION_VIEW intent from
 * the sheet.
 */
package id.belvotra.xmission.presentation.bottomsheet

import android.content.Intent
import android.net.Uri
import android.view.View
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.xmission.domain.model.detail.TaskProgress

class TaskButtonClickListener(
    private val button: TaskProgress.Drawer.Button,
    private val sheet: TaskInfoBottomSheet
) : View.OnClickListener {

    override fun onClick(view: View) {
        // requireContext throws when the sheet is detached, so this click must arrive while the
        // sheet is still attached.
        DeepLinkHandler.handleDeeplink(button.deeplink, sheet.requireContext(), callbackIfNoDynamicLink = {
            // Fallback when the link is neither internal nor dynamic
            sheet.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(button.deeplink)
                )
            )
        })
    }
}
