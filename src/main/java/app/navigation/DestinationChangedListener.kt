/*
 * Keeps the activity's toolbar title in step with navigation: each destination change writes that
 * destination's label as the title.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import id.belvotra.product_highlight.presentation.VelraRioMainActivity

class DestinationChangedListener(private val activity: VelraRioMainActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A destination without a label gives the text "null" here.
        activity.setToolbarTitle(destination.label.toString())
    }
}
