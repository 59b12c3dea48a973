/*
 * Describes the navigation from the point dashboard to the reward detail screen, with the reward
 * detail param packed under "param" in the arguments Bundle.
 */
package app.point.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xmapanpoint.R
import id.belvotra.xmapanpoint.presentation.reward.detail.param.RewardDetailParam
import java.io.Serializable

data class ToRewardDetailAction(
    val param: RewardDetailParam
) : NavDirections {

    override val actionId: Int = R.id.xmapanpoint_action_mapanpointdashboardfragment_to_rewarddetailfragment

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Branch order matters: a class that implements both Parcelable and Serializable
                // takes the Parcelable path. The getter builds a fresh Bundle on every read.
                Parcelable::class.java.isAssignableFrom(RewardDetailParam::class.java) -> {
                    putParcelable("param", param as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(RewardDetailParam::class.java) -> {
                    putSerializable("param", param as Serializable)
                }
                else -> throw UnsupportedOperationException("${RewardDetailParam::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Shows the action name and the param, but not the actionId.
     */
    override fun toString(): String =
        "XmapanpointActionMapanpointdashboardfragmentToRewarddetailfragment(param=$param)"
}
