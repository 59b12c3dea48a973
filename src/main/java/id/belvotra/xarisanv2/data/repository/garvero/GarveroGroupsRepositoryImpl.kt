package id.belvotra.xarisanv2.data.repository.garvero

import app.garvero.factory.GarveroGroupsRepository
import kotlinx.coroutines.flow.Flow
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.networkservice.dto.GarveroGroupsDto
import id.belvotra.networkservice.dto.GarveroStatusCountDto
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroGroupStatus
import local.GroupsLocalSource
import app.mapping.ApiResult
import app.mapping.Mapper
import app.garvero.model.GarveroGroupUiModel
import app.garvero.model.GarveroStatusCountUiModel
import app.prefs.PreferenceStore
import app.remote.api.GarveroApi

class GarveroGroupsRepositoryImpl(
    private val garveroService: GarveroApi,
    private val dataSource: GroupsLocalSource,
    private val preference: PreferenceStore,
    private val garveroGroupsMapper: Mapper<List<GarveroGroupsDto.Result.Group>, List<GarveroGroupUiModel>>,
    private val garveroStatusCountMapper: Mapper<GarveroStatusCountDto, List<GarveroStatusCountUiModel>>,
) : GarveroGroupsRepository {

    override val groups: Flow<List<GarveroGroupUiModel>> = dataSource.groups

    /**
     * Read once at construction; getStatusCount reads the phone number afresh each call.
     */
    private val userId = preference.getPhoneNumber().orEmpty()

    private var hasNextPage = false

    override val isGroupsLoaded: Boolean
        get() = hasNextPage

    override suspend fun refreshFromServer(query: String): ApiResult<Any> {
        // Paging state is reset first so a failed refresh leaves no stale next page.
        hasNextPage = false

        dataSource.saveMeta(null)

        if (query.equals(GarveroGroupStatus.Draft.query)) {
            // Draft groups are not fetched from the server; clear the list
            dataSource.replaceGroups(listOf())

            return ApiResult.Success(true)
        }

        // A blank query sends a null status.
        val status = query.takeIf { it.isNotBlank() }
        val result = safeApiCall {
            garveroService.getUserGroups(userId = userId, page = 1, status = status)
        }

        if (result is ApiResult.Success) {
            dataSource.replaceGroups(garveroGroupsMapper.map(result.data.result.groups))
            result.data.meta.also {
                dataSource.saveMeta(it)
                // page 1, nextPage 2, pages 3 gives true; page 3, nextPage 3, pages 3 gives false.
                hasNextPage = !(it.page + 1 > it.nextPage || it.nextPage > it.pages)
            }
        } else { // clear cache when failed
            dataSource.replaceGroups(listOf())
        }

        return result
    }

    override suspend fun loadMoreFromServer(query: String): ApiResult<Any> {
        // Relies on the meta saved by the previous refresh or load.
        val currentPage = dataSource.page
        val status = query.takeIf { it.isNotBlank() }
        val result = safeApiCall {
            garveroService.getUserGroups(userId, currentPage, status)
        }

        // On failure the list and paging state stay as they were.
        if (result !is ApiResult.Success) return result

        dataSource.appendGroups(garveroGroupsMapper.map(result.data.result.groups))
        result.data.meta.also {
            dataSource.saveMeta(it)
            hasNextPage = !(it.page + 1 > it.nextPage || it.nextPage > it.pages)
        }

        return result
    }

    override suspend fun getStatusCount(useCache: Boolean): ApiResult<List<GarveroStatusCountUiModel>> {
        val key = "GARVERO_STATUS_COUNT"

        // Get cached
        if (useCache) {
            val cached =
                preference.getTypedValue(key, Array<GarveroStatusCountUiModel>::class)?.toList()
            // With the cache requested, nothing stored yields an empty success, not a server call.
            return ApiResult.Success(cached.orEmpty())
        }

        // Call server
        val result = safeApiCallWithConverter(garveroStatusCountMapper) {
            garveroService.getGroupStatusCount(userId = preference.getPhoneNumber().orEmpty())
        }

        if (result is ApiResult.Success) {
            preference.storeValue(
                key,
                result.data.toTypedArray(),
                Array<GarveroStatusCountUiModel>::class
            )
        }

        return result
    }
}
