/*
 * Navigation action that carries a source, post id and auto action to the dashboard destination;
 * the navigation controller reads actionId to choose the route and arguments to fill the
 * destination's bundle.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.presentation.page.dashboard.AutoAction
import java.io.Serializable

data class ActionGroupRegistrationCompletedToGarveroDashboardFragment(
  public val source: String,
  public val postId: String,
  public val autoAction: AutoAction,
) : NavDirections {
  override public val arguments: Bundle get() {
    val result = Bundle()
    result.putString("source", this.source)
    result.putString("postId", this.postId)
    // The runtime type check decides how AutoAction goes into the bundle; if it is neither
    // Parcelable nor Serializable, the autoAction key is left out.
    if (Parcelable::class.java.isAssignableFrom(AutoAction::class.java)) {
        result.putParcelable("autoAction", this.autoAction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AutoAction::class.java)) {
        result.putSerializable("autoAction", this.autoAction as Serializable)
    }
    return result
  }

  /**
   * The no-argument form passes empty source and postId with AutoAction.DO_NOTHING.
   */
  constructor() : this("", "", AutoAction.DO_NOTHING)

  override public val actionId: Int get() = R.id.action_groupRegistrationCompleted_to_GarveroDashboardFragment
}
