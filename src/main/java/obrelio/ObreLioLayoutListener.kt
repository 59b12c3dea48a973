/*
 * On each global layout pass, estimates whether the soft keyboard is open and hides the search
 * title group while it is, or while the not-found view is visible.
 */
package obrelio

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import app.binding7.ContactListBinding
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment

class ObreLioLayoutListener(private val fragment: ContactAddMemberFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Layout passes that happen while the fragment is not resumed are ignored, so view
        // visibility is only changed on the foreground screen.
        if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        val r = Rect()
        val contactListLayout = (fragment.binding as ContactListBinding).layout
        contactListLayout.getWindowVisibleDisplayFrame(r)
        // Despite its name, this is the bottom edge of the visible window frame, not a difference.
        val heightDiff = r.bottom
        val rootView = (
            fragment
                .binding as ContactListBinding
            ).layout
            .rootView
        val screenHeight = rootView.height
        val keypadHeight = screenHeight - heightDiff
        val visibilityNotFound =
            (
                fragment
                    .binding as ContactListBinding
            ).notFound.root.visibility
        // Anything above 15% of the screen counts as the keyboard: with screenHeight 2000 and
        // r.bottom 1200, keypadHeight 800 is greater than 300, so the title is hidden.
        if (keypadHeight > screenHeight * 0.15 || visibilityNotFound == View.VISIBLE) {
            (fragment.binding as ContactListBinding).searchTitleGroup.visibility = View.GONE
        } else {
            (fragment.binding as ContactListBinding).searchTitleGroup.visibility = View.VISIBLE
        }
    }
}
