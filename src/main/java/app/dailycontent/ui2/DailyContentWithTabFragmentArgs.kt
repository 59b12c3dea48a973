/*
 * Holds the navigation arguments of the daily collection tab screen and rebuilds them from the
 * bundle that the navigation action filled.
 */
package app.dailycontent.ui2

import android.os.Bundle
import androidx.navigation.NavArgs

/** The collection tabs' arguments, as ActionFromDashboardToTabFragment puts them. */
data class DailyContentWithTabFragmentArgs(
    val pageTitle: String,
    val dailyCollectionTitles: Array<String>,
    val tabDestinationIndex: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyContentWithTabFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel its values.
            bundle.classLoader = DailyContentWithTabFragmentArgs::class.java.classLoader
            val pageTitle = requireNotNull(bundle.getString("pageTitle")) { "Required argument \"pageTitle\" is missing" }
            val titles = requireNotNull(bundle.getStringArray("dailyCollectionTitles")) { "Required argument \"dailyCollectionTitles\" is missing" }
            // getInt on an absent key would quietly return 0, so the key's presence is checked
            // first.
            require(bundle.containsKey("tabDestinationIndex")) { "Required argument \"tabDestinationIndex\" is missing" }
            return DailyContentWithTabFragmentArgs(pageTitle, titles, bundle.getInt("tabDestinationIndex"))
        }
    }
}
