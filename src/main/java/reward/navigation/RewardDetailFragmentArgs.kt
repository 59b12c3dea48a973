/*
 * Rebuilds the reward detail navigation arguments from a Bundle and requires a non-null
 * RewardDetailParam under the key param.
 */
package reward.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.belvotra.xmapanpoint.presentation.reward.detail.param.RewardDetailParam
import java.io.Serializable

data class RewardDetailFragmentArgs(
    val param: RewardDetailParam
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardDetailFragmentArgs {
            // The bundle needs this class loader to unmarshal the stored RewardDetailParam class.
            bundle.classLoader = RewardDetailFragmentArgs::class.java.classLoader

            // A missing key and a stored null both end in IllegalArgumentException, each with its
            // own message.
            val param = if (!bundle.containsKey("param")) {
                throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
            } else {
                when {
                    // The check depends only on the declared type, so in any given build it is
                    // either always true or always false; when it is true, the stored value is
                    // read and cast.
                    Parcelable::class.java.isAssignableFrom(RewardDetailParam::class.java) ||
                            Serializable::class.java.isAssignableFrom(RewardDetailParam::class.java) -> {
                        bundle.get("param") as RewardDetailParam?
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            RewardDetailParam::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            } ?: throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")

            return RewardDetailFragmentArgs(param)
        }
    }
}
