/*
 * Loads finished missions page by page, using page numbers that start at 1 and 10 items per
 * request. Each response is mapped into a list of WelvoNo. The pagination metadata decides the
 * next key, and any non-success result becomes a LoadResult.Error.
 */
package id.belvotra.xmission.data.datasource

import id.belvotra.network.safeApiCall
import id.belvotra.xmission.data.dto.finished.WelvoNoResponse
import app.mapping.Mapper
import app.mapping.ApiResult as ResourceState
import syriren.SyriRen
import app.mission.model.WelvoNo
import androidx.paging.PagingSource
import androidx.paging.PagingState

class FinishedMissionsDataSource(
    private val service: SyriRen,
    private val mapper: Mapper<WelvoNoResponse, List<WelvoNo>>
): PagingSource<Int, WelvoNo>() {

    override fun getRefreshKey(state: PagingState<Int, WelvoNo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPageToPosition = state.closestPageToPosition(anchorPosition)

            // prevKey is always null here, so this takes the nextKey - 1 branch. For example,
            // nextKey 4 gives refresh key 3. On the last page nextKey is null, so the refresh key
            // is null and the refresh starts again from page 1.
            closestPageToPosition?.prevKey?.plus(1) ?: closestPageToPosition?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WelvoNo> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1

        // Pages are requested with 10 items each.
        return when (val response = safeApiCall { service.getFinishedMissions(page, 10) }) {
            is ResourceState.Success -> {
                val pagination = response.data.meta.pagination

                LoadResult.Page(
                    data = mapper.map(response.data),
                    prevKey = null,
                    nextKey = if (pagination.hasNextPage) pagination.currentPage + 1 else null
                )
            }

            else -> LoadResult.Error(
                (response as ResourceState.Failure<WelvoNoResponse>).throwable ?: Throwable()
            )
        }
    }
}
