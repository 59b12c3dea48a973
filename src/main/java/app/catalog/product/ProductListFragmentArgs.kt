/*
 * Typed holder for the four string arguments of ProductListFragment. It converts to and from a
 * Bundle whose keys equal the property names.
 */
package app.catalog.product

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args passed into the [ProductListFragment]
 */
data class ProductListFragmentArgs(
        val collectionName: String = "",
        val collectionCode: String = "",
        val shareableImage: String = "",
        val deeplinkSource: String = ""
) : NavArgs {

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            // The class loader is set before any value is read, so the bundle unmarshals with this
            // class's loader.
            bundle.classLoader = ProductListFragmentArgs::class.java.classLoader
            // A missing key gives the empty-string default. A key that is present but holds null
            // throws IllegalArgumentException. For example, a bundle holding only collectionCode =
            // "A1" yields ProductListFragmentArgs("", "A1", "", "").
            return ProductListFragmentArgs(
                    if (bundle.containsKey("collectionName")) {
                        bundle.getString("collectionName") ?: throw IllegalArgumentException(
                                "Argument \"collectionName\" is marked as non-null but was passed a " +
                                        "null value."
                        )
                    } else {
                        ""
                    },
                    if (bundle.containsKey("collectionCode")) {
                        bundle.getString("collectionCode") ?: throw IllegalArgumentException(
                                "Argument \"collectionCode\" is marked as non-null but was passed a " +
                                        "null value."
                        )
                    } else {
                        ""
                    },
                    if (bundle.containsKey("shareableImage")) {
                        bundle.getString("shareableImage") ?: throw IllegalArgumentException(
                                "Argument \"shareableImage\" is marked as non-null but was passed a " +
                                        "null value."
                        )
                    } else {
                        ""
                    },
                    if (bundle.containsKey("deeplinkSource")) {
                        bundle.getString("deeplinkSource") ?: throw IllegalArgumentException(
                                "Argument \"deeplinkSource\" is marked as non-null but was passed a " +
                                        "null value."
                        )
                    } else {
                        ""
                    }
            )
        }
    }

    /**
     * All four keys are written every time, so fromBundle(args.toBundle()) gives back a value
     * equal to args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("collectionName", collectionName)
        result.putString("collectionCode", collectionCode)
        result.putString("shareableImage", shareableImage)
        result.putString("deeplinkSource", deeplinkSource)
        return result
    }
}
