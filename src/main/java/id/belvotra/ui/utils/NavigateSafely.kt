package id.belvotra.ui.utils

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only while [currentDestinationId] is still the current destination, so a second tap
 * after the screen has already moved on does nothing.
 */
fun NavController.navigateSafely(@IdRes currentDestinationId: Int, directions: NavDirections) {
    if (currentDestination?.id == currentDestinationId) {
        navigate(directions)
    }
}
