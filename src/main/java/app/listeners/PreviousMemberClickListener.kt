/*
 * Dispatches a click by caseIndex. A member row's position goes to the adapter's onEditProduct
 * callback, an alert dialog is closed and the activity given a back press, or a previous member is
 * handed to the adapter's itemClickedListener. owner and payload are cast only when clicked.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.FragmentActivity
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberListAdapter as AddedMemberAdapter
import id.belvotra.xarisanv2.presentation.page.previousmember.PreviousMemberListAdapter
import app.dialog.BelvotraAlertDialog

/**
 * Index 0 expects AddedMemberAdapter with a RecyclerView.ViewHolder, and 1 BelvotraAlertDialog with
 * FragmentActivity. Any other index expects PreviousMemberListAdapter with a Member payload.
 */
class PreviousMemberClickListener(
    val caseIndex: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                (owner as AddedMemberAdapter).run {
                    val holderMemberBinding =
                        payload as RecyclerView.ViewHolder
                    // The position is taken at click time; a null onEditProduct makes the click do
                    // nothing.
                    onEditProduct?.invoke(holderMemberBinding.adapterPosition)
                }
            }

            1 -> {
                (owner as BelvotraAlertDialog).run {
                    val context = payload as FragmentActivity
                    // The dialog is closed first, and only then is the back press sent to the
                    // activity passed as payload.
                    dismissDialog()
                    context.onBackPressed()
                }
            }

            else -> {
                (owner as PreviousMemberListAdapter).run {
                    val member = payload as Member
                    // Called without a safe call, so every click in this case reaches the
                    // listener, unlike the nullable callbacks above.
                    itemClickedListener.invoke(
                        member
                    )
                }
            }
        }
    }
}
