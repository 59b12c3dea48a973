/*
 * Rebuilds the required RewardStatusDetailParam argument from a navigation Bundle. fromBundle
 * checks three things in order: the key is present, the param class is Parcelable or Serializable,
 * and the stored value is non-null. It throws on the first failure and wraps the value only after
 * all three pass.
 */
package app.reward.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.belvotra.xmapanpoint.presentation.reward.status.param.RewardStatusDetailParam
import java.io.Serializable

data class RewardStatusDetailAfterRedeemFragmentArgs(
    val rewardStatusDetailParam: RewardStatusDetailParam
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardStatusDetailAfterRedeemFragmentArgs {
            // The class loader is set before any read so that get can unparcel the param's class.
            bundle.setClassLoader(RewardStatusDetailAfterRedeemFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("rewardStatusDetailParam")) {
                throw IllegalArgumentException("Required argument \"rewardStatusDetailParam\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(RewardStatusDetailParam::class.java) &&
                !Serializable::class.java.isAssignableFrom(RewardStatusDetailParam::class.java)
            ) {
                throw UnsupportedOperationException(
                    RewardStatusDetailParam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cast is to a nullable type, so a key mapped to null passes here and is rejected
            // below. A value of another type throws ClassCastException.
            val rewardStatusDetailParam = bundle.get("rewardStatusDetailParam") as RewardStatusDetailParam?
            if (rewardStatusDetailParam == null) {
                throw IllegalArgumentException("Argument \"rewardStatusDetailParam\" is marked as non-null but was passed a null value.")
            }
            return RewardStatusDetailAfterRedeemFragmentArgs(rewardStatusDetailParam)
        }
    }

}
