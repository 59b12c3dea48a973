/*
 * Describes the navigation step from product search to product detail. The constructor holds the
 * product SKU plus display and tracking options, `actionId` names the navigation action, and
 * `arguments` packs every property into a Bundle under keys that match the property names. Every
 * property has a default, so callers set only what they need.
 */
package app.productsearch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailNavigationIntent
import java.io.Serializable

data class ActionProductSearchFragmentToProductDetailFragment(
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
  public override val actionId: Int = R.id.action_ProductSearchFragment_to_ProductDetailFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      // A new Bundle is built on each read, so edits to one returned Bundle never reach later
      // reads.
      val result = Bundle()
      result.putString("sku", this.sku)
      // The enum is stored as Parcelable if its class implements Parcelable, and otherwise as
      // Serializable. If it implements neither, the key is left out of the Bundle.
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
}
