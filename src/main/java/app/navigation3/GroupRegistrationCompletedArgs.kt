/*
 * Reads the required commission argument from a navigation bundle into a typed holder, and throws
 * at once when it is missing or null.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupRegistrationCompletedArgs(
  val commission: String,
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GroupRegistrationCompletedArgs {
      // The bundle's class loader is set before any value is read.
      bundle.setClassLoader(GroupRegistrationCompletedArgs::class.java.classLoader)
      val __commission : String?
      if (bundle.containsKey("commission")) {
        __commission = bundle.getString("commission")
        // A key that is present but holds null gets its own error message, separate from the
        // missing-key case.
        if (__commission == null) {
          throw IllegalArgumentException("Argument \"commission\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"commission\" is missing and does not have an android:defaultValue")
      }
      return GroupRegistrationCompletedArgs(__commission)
    }
  }
}
