package winner

import android.view.View
import id.belvotra.xarisanv2.presentation.page.announcement.WinnerAnnouncementFragment

/**
 * Posted after the jar has been shaken: shows the popup with the winner.
 */
class JarRunnable(private val fragment: WinnerAnnouncementFragment) : Runnable {
    override fun run() {
        if (fragment.isBindingInitialized) {
            fragment.binding.popupContent.visibility = View.VISIBLE
        }
    }
}
