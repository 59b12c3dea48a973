/*
 * Describes a navigation action, identified by a resource id, that carries a
 * BelvotraPointDashboardParam. The navigation framework reads actionId and arguments. Each read of
 * arguments builds a new Bundle that stores the param under the key "param".
 */
package app.reward.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.belvotra.xmapanpoint.presentation.dashboard.param.BelvotraPointDashboardParam
import com.ixtefen.ruma.xmapanpoint.R
import java.io.Serializable

data class PopUpToBelvotraPointDashboardArgs(
    val param: BelvotraPointDashboardParam
) : NavDirections {
    override val actionId: Int
        get() = R.id.xmapanpoint_action_pop_up_to_mapanpointdashboardfragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class that implements both interfaces is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(BelvotraPointDashboardParam::class.java)) {
                result.putParcelable("param", this.param as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BelvotraPointDashboardParam::class.java)) {
                result.putSerializable("param", this.param as Serializable)
            } else {
                // The check is on the class, not on the value, so a param class with neither
                // interface makes every read of arguments throw.
                throw UnsupportedOperationException(
                    BelvotraPointDashboardParam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String = "XmapanpointActionPopUpToMapanpointdashboardfragment(param=$param)"
}
