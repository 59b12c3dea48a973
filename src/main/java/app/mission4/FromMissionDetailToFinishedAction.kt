/*
 * Navigation action from mission detail to the finished-mission screen, carrying the assignment id
 * and mission name.
 */
package app.mission4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xmission.R

data class FromMissionDetailToFinishedAction(
    val assignmentId: String,
    val missionName: String,
) : NavDirections {

    override val actionId = R.id.actionFromMissionDetailFragmentToFinishedDetailFragment

    /**
     * A fresh Bundle is built on each read; its keys must match the destination's argument names.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("assignmentId", assignmentId)
            putString("missionName", missionName)
        }

    override fun toString(): String =
        "ActionFromMissionDetailFragmentToFinishedDetailFragment(assignmentId=$assignmentId, missionName=$missionName)"
}
