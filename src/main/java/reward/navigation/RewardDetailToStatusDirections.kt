/*
 * Describes the navigation action from the reward detail screen to the after-redeem status screen.
 * Each read of arguments packs the single RewardStatusDetailParam into a new Bundle.
 */
package reward.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xmapanpoint.R
import id.belvotra.xmapanpoint.presentation.reward.status.param.RewardStatusDetailParam
import java.io.Serializable

data class RewardDetailToStatusDirections(
    val rewardStatusDetailParam: RewardStatusDetailParam
) : NavDirections {

    override val arguments: Bundle get() {
        val bundle = Bundle()

        // Parcelable is tried before Serializable, so a type that implements both is stored with
        // putParcelable under the key rewardStatusDetailParam.
        if (Parcelable::class.java.isAssignableFrom(RewardStatusDetailParam::class.java)) {
            bundle.putParcelable("rewardStatusDetailParam", this.rewardStatusDetailParam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardStatusDetailParam::class.java)) {
            bundle.putSerializable("rewardStatusDetailParam", this.rewardStatusDetailParam as Serializable)
        } else {
            // This is reached only when the parameter type implements neither interface, and then
            // every read of arguments throws.
            throw UnsupportedOperationException(
                RewardStatusDetailParam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return bundle
    }

    override val actionId: Int get() {
        return R.id.xmapanpoint_action_rewarddetailfragment_to_rewardstatusdetailafterredeemfragment
    }

    /**
     * The text names the navigation action rather than this class.
     */
    override fun toString(): String {
        return "XmapanpointActionRewarddetailfragmentToRewardstatusdetailafterredeemfragment(" +
                "rewardStatusDetailParam=$rewardStatusDetailParam" +
                ")"
    }
}
