package draft

/**
 * Outcome of moving the drafts kept on the device to the server.
 */
sealed class ArisanDraftSummary {
    object Empty : ArisanDraftSummary()

    data class DraftMigrationSummary(
        val migrationCompleted: Boolean,
        val totalDraft: Int,
        val migratedDraftIdList: List<String>,
        val unMigratedDraftIdList: List<String>,
    ) : ArisanDraftSummary()
}
