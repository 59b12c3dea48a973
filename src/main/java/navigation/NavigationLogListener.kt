/*
 * Builds a message for each navigation destination change. The message names the destination by
 * its resource name, or by its numeric id when no resource has that id.
 */
package navigation

import android.content.res.Resources
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import android.app.Activity

class NavigationLogListener(
    val activity: Activity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        try {
            val resources = activity.resources
            val location = resources.getResourceName(destination.id)
            logDebug("NavigationActivity", "Navigated to $location")
        } catch (ex: Resources.NotFoundException) {
            // Reached when getResourceName cannot resolve the destination id, so the raw integer
            // id is logged instead.
            val location = destination.id.toString()
            logDebug("NavigationActivity", "Navigated to $location")
        }
    }

    // Logging is disabled; the message is discarded
    private fun logDebug(tag: String, msg: String) {
    }
}
