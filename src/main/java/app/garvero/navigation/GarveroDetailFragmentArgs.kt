/*
 * Reads the group id argument back from a navigation Bundle. A missing key yields an empty string,
 * while a present key holding null throws IllegalArgumentException instead of building the args.
 */
package app.garvero.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class GarveroDetailFragmentArgs(
  val groupId: String = "",
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GarveroDetailFragmentArgs {
      bundle.classLoader = GarveroDetailFragmentArgs::class.java.classLoader
      val __groupId : String?
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getString("groupId")
        if (__groupId == null) {
          throw IllegalArgumentException("""Argument "groupId" is marked as non-null but was passed a null value.""")
        }
      } else {
        __groupId = ""
      }
      return GarveroDetailFragmentArgs(__groupId)
    }
  }
}
