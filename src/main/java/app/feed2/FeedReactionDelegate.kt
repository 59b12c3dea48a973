/*
 * Adapts FeedListRepository to the FeedRepository interface without holding any state of its own,
 * so every flow, flag and ApiResult comes straight from the wrapped repository. The interface
 * method called decides which repository call runs; for example, refresh maps to refreshFromServer
 * and clear maps to loadMoreFromServer.
 */
package app.feed2

import app.feed.repository.FeedListRepository
import app.feed.repository.FeedListRepository.Params
import kotlinx.coroutines.flow.Flow
import app.mapping.ApiResult
import id.belvotra.social_api.domain.model.FeedModel

/**
 * Each member forwards to FeedListRepository with the same arguments.
 */
class FeedReactionDelegate(private val repository: FeedListRepository): FeedRepository {

    /**
     * Returns the repository's has-more flag, because this class tracks no sync state itself.
     */
    override fun isSyncing(): Boolean = repository.getHasMore()

    override fun observeFeeds(): Flow<List<FeedModel>> {
        return repository.observeFeeds()
    }

    override suspend fun addFeed(model: FeedModel) {
        repository.saveFeed(model)
    }

    override suspend fun updateFollow(userId: String, isOn: Boolean): ApiResult<Unit> {
        return repository.deletePost(userId, isOn)
    }

    override suspend fun refresh(): ApiResult<*> {
        return repository.refreshFromServer()
    }

    override suspend fun setFollowed(userId: String, isOn: Boolean) {
        repository.refreshSinglePost(userId, isOn)
    }

    override fun addListener(params: Params) {
        repository.setParams(params)
    }

    override suspend fun clear(): ApiResult<*> = repository.loadMoreFromServer()
}
