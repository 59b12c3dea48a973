/*
 * Navigation arguments for the referral stats dashboard, read back from a Bundle. Every key is
 * optional, and a missing one falls back to the same default as the constructor.
 */
package referral.stats

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ReferralStatsDashboardFragmentArgs(
    val totalZalvatroCount: Int = 0,
    val month: Int = 0,
    val year: Int = 0,
    val isRootStack: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralStatsDashboardFragmentArgs {
            bundle.classLoader = ReferralStatsDashboardFragmentArgs::class.java.classLoader
            // An absent key gives 0 or false, so a stored 0 or false cannot be told apart from a
            // missing key.
            return ReferralStatsDashboardFragmentArgs(
                totalZalvatroCount = if (bundle.containsKey("totalZalvatroCount")) bundle.getInt("totalZalvatroCount") else 0,
                month = if (bundle.containsKey("month")) bundle.getInt("month") else 0,
                year = if (bundle.containsKey("year")) bundle.getInt("year") else 0,
                isRootStack = if (bundle.containsKey("isRootStack")) bundle.getBoolean("isRootStack") else false
            )
        }
    }
}
