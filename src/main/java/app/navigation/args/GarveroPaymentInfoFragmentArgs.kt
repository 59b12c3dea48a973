/*
 * Holds the two string arguments of the payment info screen and converts them to and from a
 * Bundle. fromBundle delegates to the nested builder, which reads each key on its own. A missing
 * key yields an empty string, while a key that is present but null throws
 * IllegalArgumentException. toBundle always writes both keys, so a round trip returns equal
 * values.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class GarveroPaymentInfoFragmentArgs(
	val garveroGroupId: String = "",
	val garveroGroupSequenceId: String = ""
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): GarveroPaymentInfoFragmentArgs {
			return GarveroPaymentInfoFragmentArgsBuilder.readFromBundle(bundle)
		}
	}

	class GarveroPaymentInfoFragmentArgsBuilder {
		companion object {
			@JvmStatic
            @Suppress("CAST_NEVER_SUCCEEDS")
			fun readFromBundle(bundle: Bundle): GarveroPaymentInfoFragmentArgs {
				// Sets the bundle's class loader to this class's loader before any read, so values
				// unparcelled from the bundle resolve against the app's classes.
				bundle.classLoader = GarveroPaymentInfoFragmentArgs::class.java.classLoader
				val __garveroGroupId : String
				// For example, an empty Bundle gives ("", ""), and a Bundle mapping garveroGroupId
				// to null throws before garveroGroupSequenceId is read.
				if (bundle.containsKey("garveroGroupId")) {
					val garveroGroupId = bundle.getString("garveroGroupId")
					if (garveroGroupId == null) {
						throw IllegalArgumentException("Argument \"garveroGroupId\" is marked as non-null but was passed a null value.")
					} else {
						__garveroGroupId = garveroGroupId
					}
				} else {
					__garveroGroupId = ""
				}
				val __garveroGroupSequenceId : String
				// Same rule as garveroGroupId: absent gives "", null throws.
				if (bundle.containsKey("garveroGroupSequenceId")) {
					val garveroGroupSequenceId = bundle.getString("garveroGroupSequenceId")
					if (garveroGroupSequenceId == null) {
						throw IllegalArgumentException("Argument \"garveroGroupSequenceId\" is marked as non-null but was passed a null value.")
					} else {
						__garveroGroupSequenceId = garveroGroupSequenceId
					}
				} else {
					__garveroGroupSequenceId = ""
				}
				return GarveroPaymentInfoFragmentArgs(__garveroGroupId, __garveroGroupSequenceId)
			}
		}
	}

	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("garveroGroupId", garveroGroupId)
		result.putString("garveroGroupSequenceId", garveroGroupSequenceId)
		return result
	}
}
