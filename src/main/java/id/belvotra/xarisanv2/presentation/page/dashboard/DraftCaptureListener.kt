/*
 * Draft-item callback that records the tapped draft on the view model and then starts a share
 * capture for its group.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import id.belvotra.xarisanv2.domain.model.draft.MelleNexItemModel

/**
 * Captures draft screen.
 */
internal class DraftCaptureListener(
    private val fragment: GarveroDashboardFragment
) : (MelleNexItemModel) -> Unit by { draft ->
    fragment.viewModel.pendingAction = draft

    /**
     * pendingAction is assigned first, so the draft is already stored on the view model when
     * captureDraftShare starts.
     */
    with(fragment.viewModel) {
        val groupName = draft.groupName
        captureDraftShare(groupName)
    }
}
