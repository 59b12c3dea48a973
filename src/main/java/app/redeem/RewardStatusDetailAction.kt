/*
 * Navigation action to the reward status detail screen, packing its single parameter into the
 * arguments Bundle as Parcelable or Serializable, whichever the parameter type implements.
 */
package app.redeem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xmapanpoint.R
import id.belvotra.xmapanpoint.presentation.reward.status.param.RewardStatusDetailParam
import java.io.Serializable

data class RewardStatusDetailAction(val rewardStatusDetailParam: RewardStatusDetailParam) : NavDirections {
    override val actionId: Int = R.id.xmapanpoint_action_statusredeemfragment_to_rewardstatusdetailfragment
    override val arguments: Bundle
        get() = Bundle().apply {
            // The type check runs on each arguments read; Parcelable wins if the type is both.
            if (Parcelable::class.java.isAssignableFrom(RewardStatusDetailParam::class.java)) {
                putParcelable("rewardStatusDetailParam", rewardStatusDetailParam as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RewardStatusDetailParam::class.java)) {
                putSerializable("rewardStatusDetailParam", rewardStatusDetailParam as Serializable)
            } else {
                // Reached only if the parameter type is neither, so navigation fails when its
                // arguments are built.
                throw UnsupportedOperationException(
                    RewardStatusDetailParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String =
        "XmapanpointActionStatusredeemfragmentToRewardstatusdetailfragment(rewardStatusDetailParam=$rewardStatusDetailParam)"
}
