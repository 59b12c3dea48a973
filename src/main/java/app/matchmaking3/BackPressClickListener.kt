/*
 * Click handler that sends a tap to the activity's back-press dispatcher, the same way the system
 * Back does.
 */
package app.matchmaking3

import android.view.View
import id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity

class BackPressClickListener(val activity: MatchMakingHomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) = with(activity) {
        onBackPressedDispatcher.onBackPressed()
    }
}
