/*
 * Carries the required locationId string for the choose-bravomex screen to and from a Bundle,
 * under the key "locationId".
 */
package matchmaking.bravomex

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChooseBravomexFragmentArgs(
    val locationId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // toBundle always writes the key, so its output can be read back by fromBundle.
        result.putString("locationId", this.locationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseBravomexFragmentArgs {
            val __locationId: String?
            bundle.classLoader = ChooseBravomexFragmentArgs::class.java.classLoader
            // Throws IllegalArgumentException both when the key is absent and when it maps to
            // null. An empty string is accepted.
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId != null) {
                    return ChooseBravomexFragmentArgs(__locationId)
                }
                throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
            }
            throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
        }
    }
}
