/*
 * Reads the search screen's `collectionCode` argument from a navigation Bundle.
 */
package app.productsearch

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductSearchFragmentArgs(
  val collectionCode: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductSearchFragmentArgs {
      bundle.setClassLoader(ProductSearchFragmentArgs::class.java.getClassLoader())
      val __collectionCode : String?
      if (bundle.containsKey("collectionCode")) {
        __collectionCode = bundle.getString("collectionCode")
        if (__collectionCode == null) {
          throw IllegalArgumentException("Argument \"collectionCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __collectionCode = ""
      }
      return ProductSearchFragmentArgs(__collectionCode)
    }
  }
}
