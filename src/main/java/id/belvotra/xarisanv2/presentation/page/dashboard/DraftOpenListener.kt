package id.belvotra.xarisanv2.presentation.page.dashboard

import app.melvavel.dashboard.AddedMemberAction
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.domain.model.draft.MelleNexItemModel
import app.util4.AppUtils

/**
 * Opens draft.
 */
internal class DraftOpenListener(
    private val fragment: GarveroDashboardFragment
) : (MelleNexItemModel) -> Unit by { draft ->
    draft.draftUid?.also { draftUid ->
        AppUtils.findNavController(fragment).navigateSafe(AddedMemberAction(draftUid))
    }
}
