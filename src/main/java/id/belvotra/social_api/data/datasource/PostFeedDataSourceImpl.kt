/*
 * Keeps an in-memory feed list and publishes a sorted, de-duplicated snapshot of it through a
 * shared flow after each change. Every mutating call changes postList under the mutex and emits
 * while still holding the lock, so snapshots arrive in the same order as the changes. Count and
 * cursor reads also take the lock and work on the unsorted insertion order.
 */
package id.belvotra.social_api.data.datasource

import feed2.FeedByTimeComparator
import feed2.FeedComparator
import feed2.FeedStore
import id.belvotra.social_api.domain.model.FeedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PostFeedDataSourceImpl : FeedStore {
    private val mutex = Mutex()
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the value, and
     * the value is dropped when there are no subscribers.
     */
    private val updates = MutableSharedFlow<List<FeedModel>>()

    // A new subscriber first receives a sorted copy of the current list, as every change emits.
    // No lock is taken: a change that holds it waits in emit for this subscriber.
    private val postFeedsFlow: SharedFlow<List<FeedModel>> = updates.asSharedFlow()
        .onSubscription { emit(sortedDistinctFeeds(postList)) }

    override fun feeds(): Flow<List<FeedModel>> = postFeedsFlow

    /**
     * Kept in insertion order and never sorted, so indexes from getFeedCount and
     * getNextCursor follow this order, not the sorted lists emitted. Touched only under mutex.
     */
    private val postList: ArrayList<FeedModel> = arrayListOf()

    /**
     * distinct uses FeedModel equality, so two entries with the same postId but different fields
     * both stay.
     */
    private fun sortedDistinctFeeds(list: ArrayList<FeedModel>) = list.distinct()
        .let {
            it.sortedWith(
                FeedComparator<FeedModel>(FeedByTimeComparator<FeedModel>())
            )
        }

    override suspend fun deleteFeed(id: String) {
        mutex.withLock {
            postList.removeAll { it.postId == id }
            updates.emit(sortedDistinctFeeds(postList))
        }
    }

    override suspend fun insertFeed(listItem: FeedModel) {
        mutex.withLock {
            val index = postList.indexOfFirst { it.postId == listItem.postId }
            // Overwrites in place, so the updated entry keeps its insertion position for cursor
            // lookups.
            postList[index] = listItem
            updates.emit(sortedDistinctFeeds(postList))
        }
    }

    override suspend fun insertFeeds(listItems: List<FeedModel>) {
        mutex.withLock {
            // Appends without checking postId, so repeated ids stay in postList and count towards
            // getFeedTotal.
            postList.addAll(listItems)
            updates.emit(sortedDistinctFeeds(postList))
        }
    }

    override suspend fun getFeedCount(id: String): Int? = mutex.withLock {
        val index = postList.indexOfFirst { it.postId == id }
        if (index != -1) index else null
    }

    override suspend fun getLastCursor(): String {
        return mutex.withLock {
            // Uses the last entry's groupPostId and falls back to its postId when that is null or
            // empty.
            var cursor = postList.lastOrNull()?.groupPostId ?: ""
            if (cursor.isEmpty()) cursor = postList.lastOrNull()?.postId.orEmpty()
            cursor
        }
    }

    override suspend fun saveFeeds(listItems: List<FeedModel>) {
        mutex.withLock {
            postList.clear()
            postList.addAll(listItems)
            updates.emit(sortedDistinctFeeds(postList))
        }
    }

    override suspend fun getFeedTotal(): Int = mutex.withLock {
        postList.size
    }

    override suspend fun getNextCursor(id: String): String? = mutex.withLock {
        val index = postList.indexOfFirst { it.postId == id }
        // With ids [a, b, c], id c gives index 2 and returns b's cursor. Id a gives index -1 and
        // an unknown id gives -2, and both return null.
        postList.getOrNull(index - 1)?.let {
            (it.groupPostId ?: "").ifEmpty { it.postId }
        }
    }

}
