/*
 * Keeps discussion replies in an in-memory list and publishes a copy of the whole list on a shared
 * flow after each change. Every mutating call and getLastSyncToken hold the same mutex, and
 * emission happens inside the lock, so snapshots reach collectors in the order the changes were
 * made.
 */
package id.belvotra.social2.data.datasource

import post.ProductReplyDiscussion
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import discussion.DiscussionRepliesStore

internal class DiscussionRepliesInMemoryDataSource : DiscussionRepliesStore {


    private val replies = arrayListOf<ProductReplyDiscussion>()
    /**
     * Created with no replay, so a collector that subscribes later sees only snapshots emitted
     * after it starts.
     */
    private val repliesFlow = MutableSharedFlow<List<ProductReplyDiscussion>>()
    private val mutex = Mutex()


    override suspend fun insertReplies(replies: List<ProductReplyDiscussion>) {
        mutex.lock()
        try {
            // New replies are appended, so getLastSyncToken returns the id of the latest
            // one added.
            this.replies.addAll(replies)
            // toList copies the list, so collectors never see later mutations of the backing list.
            repliesFlow.emit(this.replies.toList())
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun updateReplies(replies: List<ProductReplyDiscussion>) {
        mutex.lock()
        try {
            // Replaces the whole contents, so an empty input leaves no replies and
            // getLastSyncToken then returns null.
            this.replies.clear()
            this.replies.addAll(replies)
            repliesFlow.emit(this.replies.toList())
        } finally {
            mutex.unlock()
        }
    }



    override suspend fun getLastSyncToken(): String? = mutex.withLock {
        if( replies.isEmpty() ) {
            null
        } else {
            replies.last().replyId
        }
    }

    override fun replies(): SharedFlow<List<ProductReplyDiscussion>> = repliesFlow.asSharedFlow()

    override suspend fun deleteReply(reply: ProductReplyDiscussion) {
        mutex.lock()
        try {
            // Matches on replyId, so with duplicate ids only the first match is replaced.
            val index = replies.indexOfFirst { it.replyId == reply.replyId }

            replies[index] = reply

            repliesFlow.emit(replies.toList())
        } finally {
            mutex.unlock()
        }


    }

    override suspend fun deleteRepliesByProduct(replyId: String) {
        mutex.lock()
        try {
            val index = replies.indexOfFirst { it.replyId == replyId }
            // An unknown id returns early without emitting, and the finally block still releases
            // the mutex.
            if (index < 0) return

            replies.removeAt(index)
            repliesFlow.emit(replies.toList())
        } finally {
            mutex.unlock()
        }

    }
}
