package backstack

import android.content.Intent
import id.belvotra.navigation.MsaNavigation

/**
 * The screens that go below a flow's last screen when it opens in a new task: after KYC, the home
 * screen. A screen whose class is not in the build is a null entry.
 */
fun createBackStackIntents(flow: String): List<Intent?> = when (flow) {
    "kyc" -> listOf(MsaNavigation.createHomeIntent())
    else -> emptyList()
}
