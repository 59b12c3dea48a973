package winner

import android.view.View
import id.belvotra.xarisanv2.presentation.page.announcement.WinnerAnnouncementFragment

/**
 * Posted with the bell: dims the screen behind the coming winner popup.
 */
class BellRunnable(private val fragment: WinnerAnnouncementFragment) : Runnable {
    override fun run() {
        if (fragment.isBindingInitialized) {
            fragment.binding.popupBg.visibility = View.VISIBLE
        }
    }
}
