/*
 * Describes the navigation from the point dashboard to the point history screen. actionId names
 * the graph action, and arguments packs the history param under "param", choosing Parcelable or
 * Serializable from the param class at runtime.
 */
package app.point.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xmapanpoint.R
import id.belvotra.xmapanpoint.presentation.history.param.BelvotraPointHistoryParam
import java.io.Serializable

data class ToBelvotraPointHistoryAction(
    val param: BelvotraPointHistoryParam,
) : NavDirections {
    override val actionId: Int = R.id.xmapanpoint_action_mapanpointdashboardfragment_to_mapanpointhistoryfragment

    /**
     * Computed on each read, so every access builds a new Bundle. It throws
     * UnsupportedOperationException when the param class is neither Parcelable nor Serializable.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BelvotraPointHistoryParam::class.java)) {
                result.putParcelable("param", this.param as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BelvotraPointHistoryParam::class.java)) {
                result.putSerializable("param", this.param as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BelvotraPointHistoryParam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "XmapanpointActionMapanpointdashboardfragmentToMapanpointhistoryfragment(param=$param)"
}
