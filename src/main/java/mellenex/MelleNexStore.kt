/*
 * Contract for group-registration drafts: server work (create, save, fetch, delete, detail) runs
 * in suspend calls that return ApiResult, while getDrafts streams the list as a Flow.
 */
package mellenex

import app.mapping.ApiResult
import draft.ArisanDraft
import draft.ArisanDraftSummary
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import kotlinx.coroutines.flow.Flow

// The group drafts as the screens use them (MelleNexManager, over the draft repository).
interface MelleNexStore {
    fun isDraftLimitReached(): Boolean

    fun getDrafts(): Flow<List<ArisanDraft>>

    suspend fun deleteDraft(draftId: String): ApiResult<Any>

    suspend fun fetchDrafts(): ApiResult<Any>

    suspend fun getDraftDetail(draftId: String): ApiResult<GroupRegistrationUiModel>

    /**
     * Returns null when no draft is current, so callers must handle the missing id.
     */
    fun getCurrentDraftId(): String?

    suspend fun getDraftSummary(): ArisanDraftSummary

    suspend fun saveDraft(draftId: String, model: GroupRegistrationUiModel): ApiResult<Any>

    suspend fun hasSavedDraft(): Boolean

    fun getDraftName(): String

    suspend fun createDraft(model: GroupRegistrationUiModel): ApiResult<String>

    fun hasDrafts(): Boolean
}
