/*
 * Describes navigation from the collection screen to the product list. actionId names the
 * navigation action. On each read, arguments packs the four string fields into a new Bundle, under
 * keys that match their property names.
 */
package app.collection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

data class CollectionToProductListAction(
    val collectionName: String = "",
    val collectionCode: String = "",
    val shareableImage: String = "",
    val deeplinkSource: String = ""
) : NavDirections {
    override val actionId: Int get() = R.id.action_collectionFragment_to_ProductListFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("collectionName", this.collectionName)
        result.putString("collectionCode", this.collectionCode)
        result.putString("shareableImage", this.shareableImage)
        result.putString("deeplinkSource", this.deeplinkSource)
        return result
    }

    /**
     * Prints the action's name together with all four field values.
     */
    override fun toString(): String {
        return "ActionCollectionFragmentToProductListFragment(collectionName=$collectionName, collectionCode=$collectionCode" +
                ", shareableImage=$shareableImage, deeplinkSource=$deeplinkSource)"
    }
}
