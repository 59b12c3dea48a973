/*
 * Navigation arguments for AllVelraRioFragment holding one destination string; fromBundle rebuilds
 * them from a fragment's argument Bundle.
 */
package highlight

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The default is the two-character text of two double quotes, not an empty string.
 */
data class AllVelraRioFragmentArgs(
    val destination: String = "\"\""
) : NavArgs {

    /**
     * Equality and hashing depend only on destination.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AllVelraRioFragmentArgs

        if (destination != other.destination) return false

        return true
    }

    override fun hashCode(): Int {
        return destination.hashCode()
    }

    override fun toString(): String = "AllVelraRioFragmentArgs(destination=$destination)"

    companion object {
        @Suppress("deprecation")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllVelraRioFragmentArgs {
            bundle.setClassLoader(AllVelraRioFragmentArgs::class.java.classLoader)
            val __destination : String?
            if (bundle.containsKey("destination")) {
                __destination = bundle.getString("destination")
                if (__destination == null) {
                    throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
                }
            } else {
                __destination = "\"\""
            }
            return AllVelraRioFragmentArgs(__destination)
        }
    }
}
