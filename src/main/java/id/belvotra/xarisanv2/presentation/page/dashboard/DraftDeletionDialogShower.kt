/*
 * Fills the dashboard's delete-draft confirmation dialog for one draft, then shows it. The title
 * formats the draft's group name together with a period string built from draft.period. The
 * dialog's action is bound to this draft before showing.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.draft.MelleNexItemModel
import app.listeners.DashboardClickListener2

/**
 * Shows draft deletion dialog.
 */
internal class DraftDeletionDialogShower(
    private val receiver: GarveroDashboardFragment
) : (MelleNexItemModel) -> Unit by { draft ->
    receiver.deleteDraftConfirmationDialog.value?.setTitleText(
        receiver.getString(
            R.string.xarisanv2_draft_deletion_dialog_title,
            draft.groupName,
            receiver.getString(R.string.xarisanv2_garvero_period, draft.period)
        )
    )
    /**
     * Rebinding the action on every call ties the confirm button to the draft just tapped.
     */
    receiver.deleteDraftConfirmationDialog.value?.setActionClickListener(
        DashboardClickListener2(2, receiver, draft)
    )
    /**
     * Each step uses a safe call, so a null dialog value means nothing is set or shown.
     */
    receiver.deleteDraftConfirmationDialog.value?.showDialog()
}
