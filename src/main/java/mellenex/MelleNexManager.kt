/*
 * Implements MelleNexStore by passing each draft operation straight to the repository. Only
 * isDraftLimitReached and hasDrafts compute anything, and both work from the repository's local
 * draft count. The draft limit is read from remote config on each check, so a config change
 * applies on the next call.
 */
package mellenex

import app.garvero.factory.MelleNexRepository
import draft.ArisanDraft as MelleNex
import draft.ArisanDraftSummary as MelleNexSummary
import config.RemoteConfig
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import kotlinx.coroutines.flow.Flow
import app.mapping.ApiResult

class MelleNexManager(
    private val melleNexRepository: MelleNexRepository,
    private val remoteConfig: RemoteConfig,
) : MelleNexStore {
    override fun isDraftLimitReached(): Boolean {
        // A negative limit disables the check.
        val limit = remoteConfig.getLong("garvero_draft_limit")
        // With a limit of 5, five local drafts give true and four give false. A limit of 0 gives
        // true even with no drafts, and -1 always gives false.
        return limit >= 0 && melleNexRepository.getLocalDraftCount() >= limit
    }

    override fun getDrafts(): Flow<List<MelleNex>> = melleNexRepository.observeDraftList()

    override suspend fun deleteDraft(draftId: String): ApiResult<Any> = melleNexRepository.deleteDraftFromServer(draftId)

    override suspend fun fetchDrafts(): ApiResult<Any> = melleNexRepository.refreshFromServer()

    override suspend fun getDraftDetail(draftId: String): ApiResult<GroupRegistrationUiModel> = melleNexRepository.getDraftDetail(draftId)

    override fun getCurrentDraftId(): String? = melleNexRepository.getLocalDraftId()

    /**
     * The summary is whatever migrateLocalDraftToServer returns, so every call runs that
     * repository method.
     */
    override suspend fun getDraftSummary(): MelleNexSummary = melleNexRepository.migrateLocalDraftToServer()

    override suspend fun saveDraft(
        draftId: String,
        model: GroupRegistrationUiModel,
    ): ApiResult<Any> = melleNexRepository.updateDraft(draftId, model)

    override suspend fun hasSavedDraft(): Boolean = melleNexRepository.hasLocalDraft()

    override fun getDraftName(): String = melleNexRepository.generateDraftCode()

    override suspend fun createDraft(model: GroupRegistrationUiModel): ApiResult<String> = melleNexRepository.createDraft(model)

    /**
     * True for one or more local drafts. Unlike isDraftLimitReached, this ignores remote config.
     */
    override fun hasDrafts(): Boolean {
        val draftCount = melleNexRepository.getLocalDraftCount()
        return draftCount > 0
    }
}
