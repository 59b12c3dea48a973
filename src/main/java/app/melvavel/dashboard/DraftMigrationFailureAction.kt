package app.melvavel.dashboard

import android.view.View
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment

/**
 * Later on the draft migration result dialog: closes it without retrying; the local drafts stay
 * for the next check.
 */
class DraftMigrationFailureAction(
    val fragment: GarveroDashboardFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.draftMigrationResultDialog.value?.dismissDialog()
    }
}
