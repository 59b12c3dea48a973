/*
 * Keeps product discussions in an in-memory list guarded by one mutex. Each change locks, edits
 * the list, then emits a snapshot copy while still holding the lock, so snapshots arrive in edit
 * order.
 */
package id.belvotra.social2.data.datasource

import discussion.ProductDiscussionStore
import id.belvotra.social2.domain.model.ProductDiscussion
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProductDiscussionMemoryDataSource : ProductDiscussionStore {

    private val mutex = Mutex()
    /**
     * No replay, so a collector sees only lists emitted after it subscribes.
     */
    private val discussionFlow = MutableSharedFlow<List<ProductDiscussion>>()
    private val discussionUpdates = discussionFlow.asSharedFlow()

    private val discussions = mutableListOf<ProductDiscussion>()

    override suspend fun insertDiscussion(discussion: ProductDiscussion) {
        mutex.withLock {
            // Matches by id and overwrites that position in place.
            val index = discussions.indexOfFirst { it.id == discussion.id }
            discussions[index] = discussion
            discussionFlow.emit(discussions.toList())
        }
    }

    override suspend fun insertDiscussions(discussions: List<ProductDiscussion>) {
        mutex.withLock {
            // Appends without checking for duplicate ids.
            this.discussions.addAll(discussions)
            discussionFlow.emit(this.discussions.toList())
        }
    }

    override suspend fun getLastSyncToken(): String? {
        mutex.withLock {
            // Returns the id of the last entry in the list, or null when the list is empty.
            return discussions.lastOrNull()?.id
        }
    }

    override suspend fun deleteDiscussion(id: String) {
        mutex.withLock {
            val index = discussions.indexOfFirst { it.id == id }
            // An unknown id removes nothing and emits nothing.
            if (index < 0) return@withLock
            discussions.removeAt(index)
            discussionFlow.emit(discussions.toList())
        }
    }

    override suspend fun replaceDiscussions(discussions: List<ProductDiscussion>) {
        mutex.withLock {
            // Clears and refills under one lock, so no emitted snapshot shows the empty list.
            this.discussions.clear()
            this.discussions.addAll(discussions)
            discussionFlow.emit(this.discussions.toList())
        }
    }

    /**
     * Read-only view, so callers cannot emit.
     */
    override fun discussions() = discussionUpdates
}
