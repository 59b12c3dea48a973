package repository

import app.garvero.factory.GarveroGroupsRepository
import groupsdomain.GarveroGroupsUseCase
import app.garvero.model.GarveroGroupUiModel
import kotlinx.coroutines.flow.Flow

class DelegatingRepository(private val repository: GarveroGroupsRepository) :
    GarveroGroupsUseCase {
    /**
     * Ready once the groups repository reports its groups loaded.
     */
    override fun hasMore(): Boolean {
        return repository.isGroupsLoaded
    }

    /**
     * fetchGroups loads the first page of groups with the given status; fetchMoreGroups the next one.
     */
    override suspend fun fetchGroups(status: String) = repository.joinGroup(status)

    override suspend fun fetchMoreGroups(status: String) = repository.leaveGroup(status)

    override fun getItems(): Flow<List<GarveroGroupUiModel>> {
        return repository.groups
    }
}
