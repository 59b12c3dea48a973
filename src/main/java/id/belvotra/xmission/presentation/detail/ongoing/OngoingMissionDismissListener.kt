/*
 * Runs when the mission progress dialog closes. It saves a copy of the dialog's model marked as
 * shown through the fragment's view model. If all tasks are complete, it also sets loading to true
 * and queues the mission-complete popup.
 */
package id.belvotra.xmission.presentation.detail.ongoing

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.clipboard.Event
import id.belvotra.mission_api.domain.models.MissionProgressDialogUiModel

internal class OngoingMissionDismissListener(
    val dialogUiModel: MissionProgressDialogUiModel,
    val fragment: OngoingMissionFragment
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val allTaskCompleted = dialogUiModel.isAllTaskCompleted()
        if (allTaskCompleted) {
            // launchWhenResumed on the view lifecycle holds the popup back until the fragment's
            // view is resumed.
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                fragment.showMisionCompletePopup(dialogUiModel)
            }
        }
        fragment.viewModel.run {
            completedTaskUseCase.saveLatestCompletedTask(dialogUiModel.copy(hasBeenShown = true))
            if (allTaskCompleted) {
                mutableLoading.value = Event(true)
            }
        }
    }
}
