/*
 * Describes the navigation to the product list and carries four strings: collection name,
 * collection code, shareable image and deeplink source. Each one defaults to empty.
 */
package app.melvavel.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

data class ProductListAction(
    val collectionName: String = "",
    val collectionCode: String = "",
    val shareableImage: String = "",
    val deeplinkSource: String = "",
) : NavDirections {
    override val actionId: Int get() {
        return R.id.actionGarveroDashboardToProductList
    }

    /**
     * All four keys are written on every read, so an argument not given arrives as an empty
     * string, not a missing key.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("collectionName", this.collectionName)
        result.putString("collectionCode", this.collectionCode)
        result.putString("shareableImage", this.shareableImage)
        result.putString("deeplinkSource", this.deeplinkSource)
        return result
    }

    override fun toString(): String {
        return "ActionGarveroDashboardToProductList(collectionName=$collectionName, collectionCode=$collectionCode, shareableImage=$shareableImage, deeplinkSource=$deeplinkSource)"
    }
}
