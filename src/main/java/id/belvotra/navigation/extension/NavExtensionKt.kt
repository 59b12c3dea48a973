/*
 * Navigates a NavController only when its current destination defines the direction's action, so a
 * repeated or stale tap is ignored instead of making navigate throw. The second form waits until
 * the given activity is resumed before checking and navigating.
 */
package id.belvotra.navigation.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections

object NavExtensionKt {
    @JvmStatic
    fun NavController.navigateSafe(direction: NavDirections) {
        val action = currentDestination?.getAction(direction.actionId)
        action?.run { navigate(direction.actionId, direction.arguments) }
    }

    @JvmStatic
    fun NavController.navigateSafe(orContext: FragmentActivity?, direction: NavDirections) {
        // With a null activity, no navigation is scheduled.
        orContext?.let {
            it.lifecycleScope.launchWhenResumed {
                val action = currentDestination?.getAction(direction.actionId)
                action?.run { navigate(direction.actionId, direction.arguments) }
            }
        }
    }
}
