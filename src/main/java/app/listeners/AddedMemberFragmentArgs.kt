/*
 * Holds the draftUid argument and rebuilds it from a Bundle. A missing key yields the empty-string
 * default, while a key that is present but holds null throws IllegalArgumentException.
 */
package app.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddedMemberFragmentArgs(
    val draftUid: String = ""
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddedMemberFragmentArgs {
            // The class loader is set before any read so the Bundle unparcels its values with this
            // class's loader.
            bundle.classLoader = AddedMemberFragmentArgs::class.java.classLoader
            return AddedMemberFragmentArgs(
                if (bundle.containsKey("draftUid")) {
                    bundle.getString("draftUid") ?: throw IllegalArgumentException(
                        "Argument \"draftUid\" is marked as non-null but was passed a null value."
                    )
                } else {
                    ""
                }
            )
        }
    }
}
