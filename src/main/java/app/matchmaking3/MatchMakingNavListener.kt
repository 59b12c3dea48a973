/*
 * Keeps the activity's toolbar in step with navigation: on each destination change it sets the
 * title from the destination label, passing false only for locationNotCoveredFragment and true for
 * every other destination.
 */
package app.matchmaking3

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity

class MatchMakingNavListener(val activity: MatchMakingHomeActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) = with(activity) {
        if (destination.id == R.id.locationNotCoveredFragment) {
            setupToolbar(destination.label.toString(), false)
        } else {
            setupToolbar(destination.label.toString(), true)
        }
    }
}
