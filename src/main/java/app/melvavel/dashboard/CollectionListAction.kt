/*
 * Describes the navigation to the collection list, packing one CollectionFragmentNavigationIntent
 * into the arguments Bundle under "navigationIntent". When no intent is given, NOT_DEFINED is
 * sent.
 */
package app.melvavel.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.belvotra.xarisanv2.presentation.page.catalog.collection.CollectionFragmentNavigationIntent
import com.ixtefen.ruma.xarisanv2.R
import java.io.Serializable

data class CollectionListAction(
    val navigationIntent: CollectionFragmentNavigationIntent = CollectionFragmentNavigationIntent.NOT_DEFINED
) : NavDirections {
    override val actionId: Int get() {
        return R.id.actionGarveroDashboardToCollectionList
    }

    /**
     * Picks putParcelable or putSerializable by checking at runtime which interface
     * CollectionFragmentNavigationIntent implements. If the type implements both, the Parcelable
     * branch is taken first.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CollectionFragmentNavigationIntent::class.java)) {
            result.putParcelable("navigationIntent", this.navigationIntent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                CollectionFragmentNavigationIntent::class.java
            )
        ) {
            result.putSerializable("navigationIntent", this.navigationIntent as Serializable)
        }
        // If the type is neither Parcelable nor Serializable, no argument is written and the
        // Bundle comes back empty.
        return result
    }

    override fun toString(): String {
        return "ActionGarveroDashboardToCollectionList(navigationIntent=$navigationIntent)"
    }
}
