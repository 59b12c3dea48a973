/*
 * Holds the product detail screen's navigation arguments and converts them to and from a Bundle
 * under keys named after the properties. fromBundle uses each key only if it is present and
 * otherwise falls back to the constructor's defaults. It throws if a present string or enum key
 * holds null. toBundle writes every property, so fromBundle finds every key on the way back, and
 * equality and hashing cover all nine properties.
 */
package app.productdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailNavigationIntent
import java.io.Serializable

/**
 * Fragment arguments for [ProductDetailFragment]
 */

class ProductDetailFragmentArgs(
  val sku: String = "",
  val navigationIntent: ProductDetailNavigationIntent = ProductDetailNavigationIntent.NOT_DEFINED,
  val navigationSource: PdpNavigationSource = PdpNavigationSource.NOT_DEFINED,
  val deeplinkSource: String = "",
  val highlightSection: String = "",
  val highlightSegment: String = "",
  val postId: String = "",
  val promoPeriodId: String = "",
  val isUpcomingPromo: Boolean = false
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false
    other as ProductDetailFragmentArgs
    if (sku != other.sku) return false
    if (navigationIntent != other.navigationIntent) return false
    if (navigationSource != other.navigationSource) return false
    if (deeplinkSource != other.deeplinkSource) return false
    if (highlightSection != other.highlightSection) return false
    if (highlightSegment != other.highlightSegment) return false
    if (postId != other.postId) return false
    if (promoPeriodId != other.promoPeriodId) return false
    if (isUpcomingPromo != other.isUpcomingPromo) return false
    return true
  }

  /**
   * Folds the properties in declaration order with the multiply-by-31 scheme, counting
   * isUpcomingPromo as 1 or 0.
   */
  override fun hashCode(): Int {
    var result = sku.hashCode()
    result = 31 * result + navigationIntent.hashCode()
    result = 31 * result + navigationSource.hashCode()
    result = 31 * result + deeplinkSource.hashCode()
    result = 31 * result + highlightSection.hashCode()
    result = 31 * result + highlightSegment.hashCode()
    result = 31 * result + postId.hashCode()
    result = 31 * result + promoPeriodId.hashCode()
    result = 31 * result + if (isUpcomingPromo) 1 else 0
    return result
  }

  override fun toString(): String {
    return "ProductDetailFragmentArgs(sku=$sku, navigationIntent=$navigationIntent, navigationSource=$navigationSource, deeplinkSource=$deeplinkSource, highlightSection=$highlightSection, highlightSegment=$highlightSegment, postId=$postId, promoPeriodId=$promoPeriodId, isUpcomingPromo=$isUpcomingPromo)"
  }

  companion object Factory {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // Sets the class loader before any read, so the bundle can unmarshal the values stored under
      // navigationIntent and navigationSource.
      bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
      val result = ProductDetailFragmentArgs(
        if (bundle.containsKey("sku")) {
          // A missing key gives the empty-string default, but a key that is present with a null
          // value throws IllegalArgumentException.
          bundle.getString("sku") ?: throw IllegalArgumentException("Argument \"sku\" is marked as non-null but was passed a null value.")
        } else {
          ""
        },
        if (bundle.containsKey("navigationIntent")) {
          // This tests the declared class rather than the stored value, so a type that implements
          // neither interface fails even when the key holds a value.
          if (Parcelable::class.java.isAssignableFrom(ProductDetailNavigationIntent::class.java) ||
              Serializable::class.java.isAssignableFrom(ProductDetailNavigationIntent::class.java)) {
            // A stored value of some other type makes this cast throw ClassCastException rather
            // than fall back to the default.
            bundle.get("navigationIntent") as ProductDetailNavigationIntent?
                ?: throw IllegalArgumentException("Argument \"navigationIntent\" is marked as non-null but was passed a null value.")
          } else {
            throw UnsupportedOperationException(ProductDetailNavigationIntent::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          ProductDetailNavigationIntent.NOT_DEFINED
        },
        if (bundle.containsKey("navigationSource")) {
          if (Parcelable::class.java.isAssignableFrom(PdpNavigationSource::class.java) ||
              Serializable::class.java.isAssignableFrom(PdpNavigationSource::class.java)) {
            bundle.get("navigationSource") as PdpNavigationSource?
                ?: throw IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value.")
          } else {
            throw UnsupportedOperationException(PdpNavigationSource::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          PdpNavigationSource.NOT_DEFINED
        },
        if (bundle.containsKey("deeplinkSource")) {
          bundle.getString("deeplinkSource") ?: throw IllegalArgumentException("Argument \"deeplinkSource\" is marked as non-null but was passed a null value.")
        } else {
          ""
        },
        if (bundle.containsKey("highlightSection")) {
          bundle.getString("highlightSection") ?: throw IllegalArgumentException("Argument \"highlightSection\" is marked as non-null but was passed a null value.")
        } else {
          ""
        },
        if (bundle.containsKey("highlightSegment")) {
          bundle.getString("highlightSegment") ?: throw IllegalArgumentException("Argument \"highlightSegment\" is marked as non-null but was passed a null value.")
        } else {
          ""
        },
        if (bundle.containsKey("postId")) {
          bundle.getString("postId") ?: throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
        } else {
          ""
        },
        if (bundle.containsKey("promoPeriodId")) {
          bundle.getString("promoPeriodId") ?: throw IllegalArgumentException("Argument \"promoPeriodId\" is marked as non-null but was passed a null value.")
        } else {
          ""
        },
        if (bundle.containsKey("isUpcomingPromo")) {
          // Bundle.getBoolean returns false when the stored value is not a boolean.
          bundle.getBoolean("isUpcomingPromo")
        } else {
          false
        }
      )
      return result
    }
  }

  /**
   * Writes all nine keys, defaults included, so a bundle built here never relies on fromBundle's
   * missing-key fallbacks.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sku", sku)
    // Both enums are Serializable, which is how fromBundle reads them back.
    result.putSerializable("navigationIntent", navigationIntent as Serializable)
    result.putSerializable("navigationSource", navigationSource as Serializable)
    result.putString("deeplinkSource", deeplinkSource)
    result.putString("highlightSection", highlightSection)
    result.putString("highlightSegment", highlightSegment)
    result.putString("postId", postId)
    result.putString("promoPeriodId", promoPeriodId)
    result.putBoolean("isUpcomingPromo", isUpcomingPromo)
    return result
  }
}
