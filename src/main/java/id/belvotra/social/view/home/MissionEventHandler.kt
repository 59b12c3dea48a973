/*
 * Shows a new-mission dialog for the mission inside a summary payload.
 */
package id.belvotra.social.view.home

import id.belvotra.mission_api.presentation.dialog.NewMissionDialog
import mission.SummaryMissionModel

class MissionEventHandler(private val activity: HomeActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        (data as SummaryMissionModel?)?.result?.mission?.run {
            NewMissionDialog(activity, this).show()
        }
    }
}
