/*
 * Keeps drafts in an in-memory list and publishes a copy sorted newest first after each delete or
 * replace. Writes change the list and emit under one mutex, so emissions follow write order, and
 * the flow has no replay.
 */
package id.belvotra.xarisanv2.data.datasource

import draft.ArisanDraft
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.comparisons.compareValues
import localsource.DraftLocalSource

class GarveroDraftsInMemoryDataSourceImpl : DraftLocalSource {

    private val drafts = mutableListOf<ArisanDraft>()

    /**
     * With no buffer, emit suspends until every current collector takes the list, so the lock
     * stays held that long.
     */
    private val draftsFlow = MutableSharedFlow<List<ArisanDraft>>()

    private val mutex = Mutex()

    override fun observeDrafts(): SharedFlow<List<ArisanDraft>> {
        return draftsFlow.asSharedFlow()
    }

    override suspend fun deleteDraft(draftId: String) {
        mutex.withLock {
            drafts.removeAll { it.id == draftId }
            draftsFlow.emit(drafts.sortedWith(DraftComparator<ArisanDraft>()))
        }
    }

    override fun getLatestDraftId(): String {
        // Picks the draft with the greatest updatedAt; with no drafts it falls back to an empty
        // id.
        return drafts.maxByOrNull { it.updatedAt }?.id ?: ""
    }

    override suspend fun setDraftList(drafts: List<ArisanDraft>) {
        mutex.withLock {
            this.drafts.clear()
            this.drafts.addAll(drafts)
            draftsFlow.emit(this.drafts.sortedWith(DraftComparator<ArisanDraft>()))
        }
    }

    override fun getDraftCount(): Int = drafts.size

    // Orders drafts by their update time, newest first.
    class DraftComparator<T> : Comparator<ArisanDraft> {
        override fun compare(o1: ArisanDraft, o2: ArisanDraft): Int {
            return compareValues(o2.updatedAt, o1.updatedAt)
        }
    }
}
