/*
 * Handles a click in one of two ways chosen by caseIndex, casting owner and payload only when the
 * view is clicked, so a wrong pairing fails then with ClassCastException. Case 0 reports a member
 * row to the adapter; any other case dismisses a refund announcement and navigates up.
 */
package app.listeners

import android.view.View
import id.belvotra.xarisanv2.domain.model.arisanannouncement.RefundUiModel
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberListAdapter as AddedMemberAdapter
import id.belvotra.xarisanv2.presentation.page.announcement.RefundAnnouncementFragment
import navutil.navController

class AnnouncementClickListener(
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
                    // The position is read at click time, so it reflects where the row sits now
                    // rather than when the listener was created; a null onMemberSelected makes the
                    // click do nothing.
                    onMemberSelected?.invoke(holderItemBinding.adapterPosition)
                }
            }

            else -> {
                (owner as RefundAnnouncementFragment).run {
                    val itemArrisanRefundAnnouncement = payload as RefundUiModel
                    // The announcement is marked shown by its sequenceId before navigateUp leaves
                    // the screen.
                    viewModel.markGarveroAnnouncementShown(itemArrisanRefundAnnouncement.sequenceId)
                    navController().navigateUp()
                }
            }
        }
    }
}
