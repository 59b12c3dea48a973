/*
 * Handles a click in the accepted-request dialog by opening the chat room for the accepted request
 * and then closing that dialog.
 */
package app.bravomex

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.navigation.extension.NavExtensionKt.navigateSafe
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard.ZalvatroRequestListFragment
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

class ZalvatroRequestAcceptedClickListener(
  private val roomId: String,
  private val fragment: ZalvatroRequestListFragment,
  private val acceptedDialog: BelvotraAlertDialog
) : View.OnClickListener {
  override fun onClick(v: View) {
    // The nav controller is looked up from the list fragment, so that fragment must still sit in a
    // navigation host.
    findNavController(fragment).navigateSafe(ActionToChatRoomFragment(roomId))
    acceptedDialog.dismissDialog()
  }
}
