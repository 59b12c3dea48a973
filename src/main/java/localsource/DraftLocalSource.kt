package localsource

import draft.ArisanDraft
import kotlinx.coroutines.flow.Flow

// The dashboard's cached list of group drafts read from the server (GarveroDraftsInMemoryDataSourceImpl
// keeps it in memory).
interface DraftLocalSource {
    fun observeDrafts(): Flow<List<ArisanDraft>>

    suspend fun deleteDraft(draftId: String)

    fun getLatestDraftId(): String

    suspend fun setDraftList(drafts: List<ArisanDraft>)

    fun getDraftCount(): Int
}
