/*
 * Routes a more-menu tap by item type. Delete and unreport open a confirmation dialog whose OK
 * button runs the matching confirm action. Report opens a reason dialog, and every other type does
 * nothing. The report reasons are a JSON string array read from the remote config key
 * post_feed_reporting_reason, parsed with Moshi each time the menu item is tapped.
 */
package id.belvotra.social.view.detail_post

import app.common.ComponentProvider
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import id.belvotra.social.R
import id.belvotra.toolkit.extension.moshi.addAdapters
import id.belvotra.ui.organisms.menubottomsheet.MenuListItem
import id.belvotra.ui.organisms.menubottomsheet.PostMenuType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import id.belvotra.ui.widget.dialog.ReportingReasonDialog
import java.util.Locale

class MoreMenuItemClickHandler(private val activity: DetailedPostActivity) :
    (MenuListItem) -> Unit {
    override fun invoke(item: MenuListItem) {
        when (item.type) {
            PostMenuType.DELETE -> {
                ComponentProvider.showConfirmationDialog(
                    parentPage = activity,
                    message = activity.getString(R.string.delete_post_confirmation),
                    nameBtnOK = activity.getString(R.string.delete).uppercase(Locale.ROOT),
                    nameBtnCancel = activity.getString(R.string.cancel).uppercase(Locale.ROOT),
                    onOKAction = ConfirmDeleteAction(activity)
                )
            }

            PostMenuType.REPORT -> {
                ReportingReasonDialog().also { dlg ->
                    dlg.setTitle(activity.getString(R.string.social2_reporting_reason_default_title))
                    val reportingReasonsData =
                        Firebase.remoteConfig.getString("post_feed_reporting_reason")
                    val moshiBuilder = Moshi.Builder()
                    moshiBuilder.addAdapters()
                    // A JSON null gives an empty reason list. Text that is not a string array
                    // makes fromJson throw, and that exception is not caught here.
                    val reasons = moshiBuilder.build()
                        .adapter<List<String>>(
                            Types.newParameterizedType(List::class.java, String::class.java)
                        )
                        .fromJson(reportingReasonsData) ?: emptyList()
                    dlg.setReasons(reasons)
                    // On submit, ConfirmReportAction rejects a blank reason with a toast.
                    dlg.onSubmit = ConfirmReportAction(activity)

                    dlg.show(activity)
                }
            }

            PostMenuType.UNREPORT -> {
                ComponentProvider.showConfirmationDialog(
                    parentPage = activity,
                    message = activity.getString(R.string.ignore_post_confirmation),
                    nameBtnOK = activity.getString(R.string.ignore).uppercase(Locale.ROOT),
                    nameBtnCancel = activity.getString(R.string.cancel).uppercase(Locale.ROOT),
                    onOKAction = ConfirmIgnoreReportAction(activity)
                )
            }
            else -> {}
        }
    }
}
