/*
 * On click, dismisses any shown migration result dialog, then runs the fragment's local draft
 * migration check.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.view.View

class DraftMigrationClickListener(private val fragment: GarveroDashboardFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.draftMigrationResultDialog.value?.dismissDialog()
        fragment.checkLocalDraftMigration()
    }
}
