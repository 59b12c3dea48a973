/*
 * Navigation directions for the see-all catalog action that carry one sku string in their
 * arguments bundle. Equality, hash and string form depend only on sku, so two instances with the
 * same sku compare equal.
 */
package app.productdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

class ActionToSeeAllCatalog(
  val sku: String = ""
) : NavDirections {

  override val actionId: Int get() {
    return R.id.actionToSeeAllCatalog
  }

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("sku", this.sku)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false
    other as ActionToSeeAllCatalog
    if (sku != other.sku) return false
    return true
  }

  override fun hashCode(): Int {
    var result = sku.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionToSeeAllCatalog(sku=$sku)"
  }
}
