/*
 * Navigation action to the product search screen. It carries one collectionCode argument, empty by
 * default, which is written under the same key into a new Bundle on every read.
 */
package app.catalog.product

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R.id as Id

data class ActionProductListFragmentToProductSearchFragment(
        val collectionCode: String = ""
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("collectionCode", this.collectionCode)
        return result
    }

    override val actionId: Int get() {
        return Id.action_productListFragment_to_ProductSearchFragment
    }
}
