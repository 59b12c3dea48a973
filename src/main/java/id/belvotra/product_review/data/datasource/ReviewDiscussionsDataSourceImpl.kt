/*
 * Keeps review discussions in an in-memory list and pushes a snapshot of it to observers after
 * every change. All writes and the summary read run under one mutex, so they never interleave.
 * Saving replaces the list, updating appends to it or replaces it, and deleting removes one entry
 * by id.
 */
package id.belvotra.product_review.data.datasource

import reviews.ReviewDiscussionsDataSource
import app.social.model.ReviewDiscussion
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ReviewDiscussionsDataSourceImpl : ReviewDiscussionsDataSource {
    private val discussions = mutableListOf<ReviewDiscussion>()
    /**
     * With no replay, a collector that subscribes late receives only lists emitted after it
     * subscribed.
     */
    private val discussionsFlow = MutableSharedFlow<List<ReviewDiscussion>>()
    private val mutex = Mutex()

    override suspend fun saveDiscussions(discussions: List<ReviewDiscussion>) {
        mutex.withLock {
            this.discussions.clear()
            this.discussions.addAll(discussions)
            // Emitting a copy keeps observers' lists unaffected by later changes to the backing
            // list.
            this.discussionsFlow.emit(this.discussions.toList())
        }
    }

    override fun observeDiscussions(): SharedFlow<List<ReviewDiscussion>> = discussionsFlow.asSharedFlow()

    override suspend fun updateDiscussions(
        discussions: List<ReviewDiscussion>,
        clearPreviousData: Boolean
    ) {
        mutex.withLock {
            if (clearPreviousData) {
                this.discussions.clear()
            }

            this.discussions.addAll(discussions)
            this.discussionsFlow.emit(this.discussions.toList())
        }
    }

    override suspend fun deleteDiscussion(discussionId: String) {
        mutex.withLock {
            val index = discussions.indexOfFirst { it.id == discussionId }
            // Only the first matching discussion is removed, and nothing is emitted when none
            // matches.
            if (index != -1) {
                discussions.removeAt(index)
                discussionsFlow.emit(discussions.toList())
            }
        }
    }

    // Returns the id of the last stored discussion, or null when the list is being reset.
    override suspend fun fetchDiscussionSummary(resetList: Boolean): String? = mutex.withLock {
        if (!resetList) discussions.lastOrNull()?.id else null
    }
}
