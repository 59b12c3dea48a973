/*
 * Dispatches a click by caseIndex. Case 0 sends a member row's current adapter position to the
 * adapter's onEditProduct callback. Any other case closes an alert dialog, opens the Play Store
 * through MsaNavigation and finishes the activity.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.FragmentActivity
import id.belvotra.navigation.MsaNavigation
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberListAdapter as AddedMemberAdapter
import app.dialog.BelvotraAlertDialog

/**
 * Index 0 expects an AddedMemberAdapter with a RecyclerView.ViewHolder payload. Any other index
 * expects a BelvotraAlertDialog with a FragmentActivity.
 */
class ProductDetailClickListener(
    val caseIndex: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                (owner as AddedMemberAdapter).run {
                    val holderItemBinding =
                        payload as RecyclerView.ViewHolder
                    onEditProduct?.invoke(holderItemBinding.adapterPosition)
                }
            }

            else -> {
                (owner as BelvotraAlertDialog).run {
                    val context = payload as FragmentActivity
                    // The order matters: the dialog is dismissed, the store is opened with the
                    // still-running activity as context, and only then is the activity finished.
                    dismissDialog()
                    MsaNavigation.openPlayStore(context)
                    context.finish()
                }
            }
        }
    }
}
