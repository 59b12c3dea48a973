/*
 * Click handler for a group row that passes the tapped group's id in a GroupDetailAction to the
 * fragment's nav controller through navigateSafe.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import app.melvavel.dashboard.GroupDetailAction
import id.belvotra.navigation.extension.navigateSafe
import app.garvero.model.GarveroGroupUiModel
import app.util4.AppUtils

internal class GroupDetailOpener(
    private val fragment: GarveroDashboardFragment
) : (GarveroGroupUiModel) -> Unit by { group ->
    AppUtils.findNavController(fragment).navigateSafe(
        GroupDetailAction(groupId = group.id)
    )
}
