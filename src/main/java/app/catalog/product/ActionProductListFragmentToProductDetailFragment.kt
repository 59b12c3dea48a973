/*
 * Navigation action from the product list screen to the product detail screen. It holds nine
 * arguments as data-class properties, which default to an empty string, NOT_DEFINED or false. Each
 * read of arguments writes them into a Bundle under keys equal to the property names. actionId
 * names the navigation-graph action the controller follows.
 */
package app.catalog.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R.id as Id
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailNavigationIntent
import java.io.Serializable

data class ActionProductListFragmentToProductDetailFragment(
        val sku: String = "",
        val navigationIntent: ProductDetailNavigationIntent = ProductDetailNavigationIntent.NOT_DEFINED,
        val navigationSource: PdpNavigationSource = PdpNavigationSource.NOT_DEFINED,
        val deeplinkSource: String = "",
        val highlightSection: String = "",
        val highlightSegment: String = "",
        val postId: String = "",
        val promoPeriodId: String = "",
        val isUpcomingPromo: Boolean = false
) : NavDirections {
    /**
     * Each read of this getter builds a new Bundle, so two reads never share one instance.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("sku", this.sku)
        // Each of the two enum-typed arguments is put as Parcelable if its class implements
        // Parcelable, and otherwise as Serializable. If its class implements neither, the key is
        // left out of the bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(ProductDetailNavigationIntent::class.java)) {
            result.putParcelable("navigationIntent", this.navigationIntent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailNavigationIntent::class.java)) {
            result.putSerializable("navigationIntent", this.navigationIntent as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(PdpNavigationSource::class.java)) {
            result.putParcelable("navigationSource", this.navigationSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PdpNavigationSource::class.java)) {
            result.putSerializable("navigationSource", this.navigationSource as Serializable)
        }
        result.putString("deeplinkSource", this.deeplinkSource)
        result.putString("highlightSection", this.highlightSection)
        result.putString("highlightSegment", this.highlightSegment)
        result.putString("postId", this.postId)
        result.putString("promoPeriodId", this.promoPeriodId)
        result.putBoolean("isUpcomingPromo", this.isUpcomingPromo)
        return result
    }

    override val actionId: Int get() {
        return Id.action_ProductListFragment_to_ProductDetailFragment
    }
}
