/*
 * Reads the finished mission detail's arguments back out of a navigation bundle.
 */
package id.belvotra.xmission.presentation.finishedmissiondetail

import android.os.Bundle
import androidx.navigation.NavArgs

/** The finished mission detail's arguments, as app.mission4.FromMissionDetailToFinishedAction puts them. */
data class WelvoNoDetailArgs(
    val assignmentId: String,
    val missionName: String?,
) : NavArgs {
    companion object {
        /**
         * A missing assignmentId becomes an empty string, while a missing missionName stays null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelvoNoDetailArgs = WelvoNoDetailArgs(
            bundle.getString("assignmentId").orEmpty(),
            bundle.getString("missionName")
        )
    }
}
