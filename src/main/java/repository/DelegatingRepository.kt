package repository

import app.garvero.factory.GarveroGroupsRepository
import app.garvero.model.GarveroGroupUiModel
import kotlinx.coroutines.flow.Flow

class DelegatingRepository(private val repository: GarveroGroupsRepository) :
    Repository {
    /**
     * Ready once the groups repository reports its groups loaded.
     */
    override fun isReady(): Boolean {
        return repository.isGroupsLoaded
    }

    /**
     * fetchAsync joins the group named by key; refreshAsync leaves that group.
     */
    override suspend fun fetchAsync(key: String) = repository.joinGroup(key)

    override suspend fun refreshAsync(key: String) = repository.leaveGroup(key)

    override fun getItems(): Flow<List<GarveroGroupUiModel>> {
        return repository.groups
    }
}
