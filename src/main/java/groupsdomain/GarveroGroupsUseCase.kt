package groupsdomain

import app.garvero.model.GarveroGroupUiModel
import app.mapping.ApiResult
import kotlinx.coroutines.flow.Flow

// The dashboard's group list by status, page by page (DelegatingRepository, over the groups
// repository).
interface GarveroGroupsUseCase {
    fun hasMore(): Boolean

    suspend fun fetchGroups(status: String): ApiResult<Any>

    suspend fun fetchMoreGroups(status: String): ApiResult<Any>

    fun getItems(): Flow<List<GarveroGroupUiModel>>
}
