/*
 * Gives callers top-level safe-navigation helpers that forward to the members of NavExtensionKt.
 * Java sees them in the class NavExtensions.
 */
@file:JvmName("NavExtensions")

package id.belvotra.navigation.extension

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections

// Top-level forms of the helpers in NavExtensionKt, under the names their callers import.

fun NavController.navigateSafe(direction: NavDirections) =
    with(NavExtensionKt) { navigateSafe(direction) }

/**
 * The distinct JVM name keeps this from clashing with the extension above, which compiles to the
 * same static signature.
 */
@JvmName("navigateSafeOn")
fun navigateSafe(navController: NavController, direction: NavDirections) =
    navController.navigateSafe(direction)

/**
 * The activity, which may be null, goes on unchanged to the two-argument helper.
 */
fun NavController.navigateSafeWithActivity(activity: FragmentActivity?, navDirections: NavDirections) =
    with(NavExtensionKt) { navigateSafe(activity, navDirections) }
