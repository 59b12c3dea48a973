/*
 * Builds the navigation action for actionAddedMemberToCollectionList, carrying one
 * navigationIntent argument that defaults to NOT_DEFINED. Each read of arguments builds a fresh
 * Bundle and stores the value under the key "navigationIntent", as Parcelable or Serializable
 * depending on which interface the CollectionFragmentNavigationIntent type implements at runtime.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.presentation.page.catalog.collection.CollectionFragmentNavigationIntent
import java.io.Serializable

data class ActionAddedMemberToCollectionList(
    val navigationIntent: CollectionFragmentNavigationIntent = CollectionFragmentNavigationIntent.NOT_DEFINED
) : NavDirections {

    override val actionId: Int get() = R.id.actionAddedMemberToCollectionList

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, the returned Bundle is empty.
        if (Parcelable::class.java.isAssignableFrom(CollectionFragmentNavigationIntent::class.java)
        ) {
            result.putParcelable(
                "navigationIntent",
                this.navigationIntent as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(CollectionFragmentNavigationIntent::class.java)
        ) {
            result.putSerializable(
                "navigationIntent",
                this.navigationIntent as Serializable
            )
        }
        return result
    }
}
