/*
 * Keeps a locally stored list of the user's groups filled from the server and exposes it as a
 * Flow. joinGroup clears the list and metadata and loads page one for a status filter, while
 * leaveGroup appends a further page, so it expects a prior joinGroup. Both record the returned
 * meta and a shared more-pages flag, which isGroupsLoaded reports. Status counts come either from
 * the server or from a copy stored in preferences.
 */
package id.belvotra.xarisanv2.data.repository.garvero

import app.garvero.factory.GarveroGroupsRepository
import kotlinx.coroutines.flow.Flow
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.networkservice.dto.GarveroGroupsDto
import id.belvotra.networkservice.dto.GarveroStatusCountDto
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroGroupStatus
import localsource.GroupsLocalSource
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

    override fun getGroups(): Flow<List<GarveroGroupUiModel>> = dataSource.getGroupsFlow()

    /**
     * Read once at construction; getGroupStatusCounts reads the phone number afresh each call.
     */
    private val userId = preference.getPhoneNumber().orEmpty()

    /**
     * Shared by both fetch methods; set false on every joinGroup and recomputed from each
     * successful response's meta.
     */
    private var hasNextPage = false

    override fun isGroupsLoaded(): Boolean = hasNextPage

    override suspend fun joinGroup(query: String): ApiResult<Any> {
        // Reset before any work so that a draft query or a failed request leaves no stale
        // more-pages flag.
        hasNextPage = false

        dataSource.setMeta(null)

        if (query.equals(GarveroGroupStatus.Draft.query)) {
            // Draft groups are not fetched from the server; clear the list
            dataSource.setGroups(listOf())

            return ApiResult.Success(true)
        }

        // A blank query becomes null, so the request is sent without a status filter.
        val status = query.takeIf { it.isNotBlank() }
        val result = safeApiCall {
            garveroService.getUserGroups(userId = userId, pageNumber = 1, status = status)
        }

        if (result is ApiResult.Success) {
            dataSource.setGroups(garveroGroupsMapper.map(result.data.result.groups))
            result.data.meta.also {
                dataSource.setMeta(it)
                // True only when page + 1 <= nextPage <= pages; e.g. page 1, nextPage 2, pages 3
                // gives true, while page 3, nextPage 3, pages 3 gives false.
                hasNextPage = !(it.page + 1 > it.nextPage || it.nextPage > it.pages)
            }
        } else { // clear cache when failed
            dataSource.setGroups(listOf())
        }

        return result
    }

    override suspend fun leaveGroup(query: String): ApiResult<Any> {
        // The current count of stored groups is passed as the page number.
        val currentPage = dataSource.getTotalGroups()
        val status = query.takeIf { it.isNotBlank() }
        val result = safeApiCall {
            garveroService.getUserGroups(userId, currentPage, status)
        }

        // On failure the stored list, meta and flag are left as they were.
        if (result !is ApiResult.Success) return result

        // Appends to the stored list rather than replacing it, unlike joinGroup.
        dataSource.addGroups(garveroGroupsMapper.map(result.data.result.groups))
        result.data.meta.also {
            dataSource.setMeta(it)
            hasNextPage = !(it.page + 1 > it.nextPage || it.nextPage > it.pages)
        }

        return result
    }

    override suspend fun getGroupStatusCounts(useCache: Boolean): ApiResult<List<GarveroStatusCountUiModel>> {
        val key = "GARVERO_STATUS_COUNT"

        // Get cached
        if (useCache) {
            // With useCache the server is never called; a missing stored value yields a Success
            // with an empty list.
            val cached =
                preference.getTypedValue(key, Array<GarveroStatusCountUiModel>::class)?.toList()
            return ApiResult.Success(cached.orEmpty())
        }

        // Call server
        val result = safeApiCallWithConverter(garveroStatusCountMapper) {
            garveroService.getGroupStatusCount(userId = preference.getPhoneNumber().orEmpty())
        }

        if (result is ApiResult.Success) {
            // Only successful results overwrite the stored copy, so a failure keeps the last good
            // counts for the cache path.
            preference.storeValue(
                key,
                result.data.toTypedArray(),
                Array<GarveroStatusCountUiModel>::class
            )
        }

        return result
    }
}
