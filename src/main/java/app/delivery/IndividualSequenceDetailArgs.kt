/*
 * Reads the required sequenceArg navigation argument from a Bundle into a NavArgs data class.
 * fromBundle succeeds only when the key is present and holds a non-null value. Otherwise it throws
 * IllegalArgumentException. It throws UnsupportedOperationException when SequenceDetailArgs is
 * neither Parcelable nor Serializable.
 */
package app.delivery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.belvotra.xarisanv2.domain.model.SequenceDetailArgs
import java.io.Serializable

data class IndividualSequenceDetailFragmentArgs(
    val sequenceArg: SequenceDetailArgs,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IndividualSequenceDetailFragmentArgs {
            // Setting the class loader lets the bundle rebuild SequenceDetailArgs from this app's
            // classes when the value is read.
            bundle.setClassLoader(IndividualSequenceDetailFragmentArgs::class.java.classLoader)
            val __sequenceArg : SequenceDetailArgs?
            if (bundle.containsKey("sequenceArg")) {
                // This tests the type itself, not the stored value, so the outcome is the same for
                // every bundle.
                if (Parcelable::class.java.isAssignableFrom(SequenceDetailArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SequenceDetailArgs::class.java)) {
                    __sequenceArg = bundle.get("sequenceArg") as SequenceDetailArgs?
                } else {
                    throw UnsupportedOperationException(SequenceDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected like a missing key, but with its own
                // message.
                if (__sequenceArg == null) {
                    throw IllegalArgumentException("Argument \"sequenceArg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sequenceArg\" is missing and does not have an android:defaultValue")
            }
            return IndividualSequenceDetailFragmentArgs(__sequenceArg)
        }
    }
}
