/*
 * Migrates locally saved drafts and reports the outcome from the dashboard fragment. It returns at
 * once when the use case reports no saved draft. Otherwise it shows a start toast and the loading
 * dialog while the suspend summary call runs. The summary then sets the result dialog's wording
 * and buttons: a completed run gets one OK action, and an incomplete run gets try-again and later
 * actions. It must run in a coroutine while the fragment is attached, because requireActivity
 * throws otherwise.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import com.ixtefen.ruma.R as uiR
import com.ixtefen.ruma.xarisanv2.R
import uiutils.showShortToast
import app.melvavel.dashboard.DraftMigrationFailureAction
import app.melvavel.dashboard.DraftMigrationSuccessAction
import draft.ArisanDraftSummary as MelleNexSummary

/**
 * Checks if local draft migration is needed and performs it.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal suspend fun GarveroDashboardFragment.checkLocalDraftMigration() {
    val useCase = viewModel.melleNexUseCase
    // Checking first means no toast or loading dialog appears when there is nothing to migrate.
    if (!useCase.hasSavedDraft()) return

    requireActivity().showShortToast(
        getString(R.string.xarisanv2_draft_migration_started_notice)
    )
    stateDialog.showLoading()
    // Every outcome hides the loading dialog; only a DraftMigrationSummary refreshes groups.
    when (val result = useCase.getDraftSummary()) {
        is MelleNexSummary.DraftMigrationSummary -> {
            // The loading dialog is dismissed before the result dialog is configured and shown.
            stateDialog.dismiss()

            /* Calculate counters */
            val successCount = result.migratedDraftIdList.count()
            val failureCount = result.unMigratedDraftIdList.count()
            // totalCount comes from totalDraft, not from adding up the two lists.
            val totalCount = result.totalDraft
            // A null dialog value skips the result dialog, but the group refresh below still runs.
            draftMigrationResultDialog.value?.apply {
                if (result.migrationCompleted) {
                    setTitleText(getString(R.string.xarisanv2_draft_migration_success_title))
                    setSubtitle(
                        getString(
                            R.string.xarisanv2_draft_migration_success_message,
                            successCount
                        )
                    )
                    setActionText(getString(uiR.string.ok))
                    // On a completed run the only action is OK, and the negative button is hidden.
                    setActionClickListener(DraftMigrationSuccessAction(fragment = this@checkLocalDraftMigration))
                    setNegativeVisible(false)
                } else {
                    val title: String
                    val message: String
                    // With zero migrated drafts the generic failure text is used and no counts
                    // appear. For example, 0 migrated and 3 unmigrated gives the failed title.
                    if (successCount == 0) {
                        /* Failed migrating any draft */
                        title = getString(R.string.xarisanv2_draft_migration_failed_title)
                        message = getString(R.string.xarisanv2_draft_migration_failed_message)
                    } else {
                        /* Migration succeeded partially */
                        title = getString(R.string.xarisanv2_draft_migration_partial_success_title)
                        // Example: 2 migrated, a totalDraft of 3 and 1 unmigrated fill the message
                        // with (2, 3, 1).
                        message = getString(
                            R.string.xarisanv2_draft_migration_partial_success_message,
                            successCount,
                            totalCount,
                            failureCount
                        )
                    }
                    setTitleText(title)
                    setSubtitle(message)
                    // Try again reruns the migration through DraftMigrationClickListener, and
                    // later is handled by DraftMigrationFailureAction.
                    setActionText(getString(uiR.string.try_again))
                    setActionClickListener(DraftMigrationClickListener(fragment = this@checkLocalDraftMigration))
                    setNegativeText(getString(uiR.string.later))
                    setNegativeVisible(true)
                    setNegativeClickListener(DraftMigrationFailureAction(fragment = this@checkLocalDraftMigration))
                }
                showDialog()
            }
            // Groups are refreshed so that drafts migrated in this run appear in the list.
            viewModel.refreshGarveroGroups()
        }
        // With nothing to report, the only step is to dismiss the loading dialog.
        MelleNexSummary.Empty -> stateDialog.dismiss()
    }
}
