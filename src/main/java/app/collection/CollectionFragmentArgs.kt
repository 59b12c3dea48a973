/*
 * Rebuilds the collection fragment's navigation arguments from a Bundle. fromBundle reads the
 * single "navigationIntent" key and falls back to NOT_DEFINED when the key is absent. It rejects a
 * key that is present but holds null, so the resulting args always carry a non-null intent.
 */
package app.collection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.belvotra.xarisanv2.presentation.page.catalog.collection.CollectionFragmentNavigationIntent
import java.io.Serializable

data class CollectionFragmentArgs(
    val navigationIntent: CollectionFragmentNavigationIntent = CollectionFragmentNavigationIntent.NOT_DEFINED
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionFragmentArgs {
            // The class loader is set first so the bundle can unparcel the intent's class when it
            // is read below.
            bundle.setClassLoader(CollectionFragmentArgs::class.java.classLoader)
            val navigationIntent: CollectionFragmentNavigationIntent?
            if (bundle.containsKey("navigationIntent")) {
                // An enum class passes this check, since every Kotlin enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(CollectionFragmentNavigationIntent::class.java)
                    || Serializable::class.java.isAssignableFrom(CollectionFragmentNavigationIntent::class.java)
                ) {
                    navigationIntent =
                        bundle.get("navigationIntent") as CollectionFragmentNavigationIntent?
                } else {
                    throw UnsupportedOperationException(
                        CollectionFragmentNavigationIntent::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key mapped to null is an error, unlike an absent key, which gets the default.
                if (navigationIntent == null) {
                    throw IllegalArgumentException("Argument \"navigationIntent\" is marked as non-null but was passed a null value.")
                }
            } else {
                navigationIntent = CollectionFragmentNavigationIntent.NOT_DEFINED
            }
            return CollectionFragmentArgs(navigationIntent)
        }
    }
}
