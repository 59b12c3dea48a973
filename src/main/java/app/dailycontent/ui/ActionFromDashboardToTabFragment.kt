/*
 * Navigation action to the tab fragment that carries a page title, an array of collection titles
 * and a tab index as arguments, with value-style equals, hashCode and toString.
 */
package app.dailycontent.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xdaily_content.R

class ActionFromDashboardToTabFragment(
    val pageTitle: String,
    val dailyCollectionTitles: Array<String>,
    val tabDestinationIndex: Int
) : NavDirections {

    /**
     * Builds a fresh Bundle on every read, keyed by the property names.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("pageTitle", pageTitle)
        bundle.putStringArray("dailyCollectionTitles", dailyCollectionTitles)
        bundle.putInt("tabDestinationIndex", tabDestinationIndex)
        return bundle
    }

    override val actionId: Int get() {
        return R.id.actionFromDashboardToTabFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionFromDashboardToTabFragment

        if (pageTitle != other.pageTitle) return false
        if (dailyCollectionTitles != other.dailyCollectionTitles) return false
        if (tabDestinationIndex != other.tabDestinationIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageTitle.hashCode()
        // Hashes the array by its elements, so two actions with equal titles in the same order
        // hash alike; 31 is the usual multiplier for combining fields.
        result = 31 * result + dailyCollectionTitles.contentHashCode()
        result = 31 * result + tabDestinationIndex
        return result
    }

    override fun toString(): String {
        // contentToString prints the array elements rather than the array's identity.
        return "ActionFromDashboardToTabFragment(pageTitle=$pageTitle, dailyCollectionTitles=${dailyCollectionTitles.contentToString()}, tabDestinationIndex=$tabDestinationIndex)"
    }
}
