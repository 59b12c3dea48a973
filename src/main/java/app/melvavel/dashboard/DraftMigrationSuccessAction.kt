package app.melvavel.dashboard

import android.view.View
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment

/**
 * OK on the draft migration result dialog: closes it (the groups are refreshed already).
 */
class DraftMigrationSuccessAction(
    val fragment: GarveroDashboardFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.draftMigrationResultDialog.value?.dismissDialog()
    }
}
