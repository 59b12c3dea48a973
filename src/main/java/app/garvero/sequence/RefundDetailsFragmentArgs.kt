/*
 * Reads the single required trackingId navigation argument out of a Bundle and wraps it in a data
 * class.
 */
package app.garvero.sequence

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefundDetailsFragmentArgs(
  public val trackingId: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RefundDetailsFragmentArgs {
      // The class loader is set before reading, so the bundle's contents load with this class's
      // loader.
      bundle.setClassLoader(RefundDetailsFragmentArgs::class.java.classLoader)
      val __trackingId : String?
      if (bundle.containsKey("trackingId")) {
        __trackingId = bundle.getString("trackingId")
        // The key is present but holds null; this is rejected separately from a missing key.
        if (__trackingId == null) {
          throw IllegalArgumentException("Argument \"trackingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without the key throws.
        throw IllegalArgumentException("Required argument \"trackingId\" is missing and does not have an android:defaultValue")
      }
      return RefundDetailsFragmentArgs(__trackingId)
    }
  }
}
