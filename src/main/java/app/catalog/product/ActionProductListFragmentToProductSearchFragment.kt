package app.catalog.product

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R.id as Id

data class ActionProductListFragmentToProductSearchFragment(
        val collectionCode: String = ""
) : NavDirections {
    /**
     * Only the collection code is passed, and the key is written even when the code is empty.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("collectionCode", this.collectionCode)
        return result
    }

    override fun getActionId(): Int {
        return Id.action_productListFragment_to_ProductSearchFragment
    }
}
