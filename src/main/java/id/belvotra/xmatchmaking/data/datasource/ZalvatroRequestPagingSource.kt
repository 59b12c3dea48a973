/*
 * Pages matchmaking requests from the API, ten per call, using 1-based page numbers as keys. load
 * calls the service through safeApiCall and maps the response DTO into a list of requests. It
 * takes the next key from the pagination metadata, and prevKey is always null, so paging only
 * moves forward.
 */
package id.belvotra.xmatchmaking.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.syvator.ZalvatroRequest
import app.mapping.Mapper
import app.mapping.ApiResult as ResourceState
import id.belvotra.network.safeApiCall
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.ZalvatroRequestDto
import app.matchmaking.api.MatchmakingApi

class ZalvatroRequestPagingSource(
    private val service: MatchmakingApi,
    private val mapper: Mapper<ZalvatroRequestDto, List<ZalvatroRequest>>,
) : PagingSource<Int, ZalvatroRequest>() {

    /**
     * Finds the number of the page nearest the anchor. prevKey is always null, so the nextKey
     * branch decides: a nextKey of 4 gives 3. On the last page both keys are null, the result is
     * null, and refresh starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ZalvatroRequest>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ZalvatroRequest> {
        val page = params.key?: 1
        // With a page of 2 and hasNextPage true, nextKey becomes 3; when hasNextPage is false,
        // nextKey is null and loading stops.
        return when (val response = safeApiCall { service.getBravomexRequests(page = page, perPage = 10) }) {
            is ResourceState.Success -> {
                val nextKey = response.data.meta.pagination.run {
                    if (hasNextPage) {
                        currentPage + 1
                    } else {
                        null
                    }
                }
                LoadResult.Page(
                    data = mapper.map(response.data),
                    prevKey = null,
                    nextKey = nextKey
                )
            }
            else -> LoadResult.Error((response as ResourceState.Failure<ZalvatroRequestDto>).throwable ?: Throwable())
        }
    }
}
