/*
 * Builds product-list directions from a name and a code, leaving shareableImage and deeplinkSource
 * at their empty defaults.
 */
package app.melvavel.dashboard

import androidx.navigation.NavDirections

object ProductListActions {

    fun create(
        collectionName: String,
        collectionCode: String
    ): NavDirections {
        return ProductListAction(collectionName, collectionCode)
    }
}
