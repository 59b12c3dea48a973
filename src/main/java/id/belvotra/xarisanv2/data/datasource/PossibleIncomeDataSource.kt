/*
 * Loads possible income details for Paging, requesting 20 per page from page 1 with no previous
 * key. The next key comes from the response meta, a 404 yields an empty final page, other failures
 * become errors, and refresh always restarts at page 1.
 */
package id.belvotra.xarisanv2.data.datasource

import app.remote.api.GarveroApi
import androidx.paging.PagingSource
import androidx.paging.PagingState
import id.belvotra.network.safeApiCall
import id.belvotra.networkservice.dto.GarveroPossibleIncomeDto
import app.garvero.income.GarveroPossibleIncome
import app.mapping.ApiResult
import app.mapping.Mapper

class PossibleIncomeDataSource(
    private val service: GarveroApi,
    private val garveroPossibleIncomeMapper: Mapper<GarveroPossibleIncomeDto, GarveroPossibleIncome>
) : PagingSource<Int, GarveroPossibleIncome.Detail>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, GarveroPossibleIncome.Detail> {
        val page = params.key ?: 1
        return when (val response = safeApiCall { service.getPossibleIncome(page, 20) }) {
            is ApiResult.Success -> {
                val meta = response.data.meta
                // Missing meta gives 0 for all three values, so the next key is null and paging
                // ends.
                val currentPage = meta?.page ?: 0
                val lastPage = meta?.pages ?: 0
                val nextPage = meta?.nextPage ?: 0
                // For example, page 2 of 5 with nextPage 3 yields key 3, while page 5 of 5 yields
                // null.
                LoadResult.Page(
                    garveroPossibleIncomeMapper.map(response.data).details, null,
                    // A next page exists only before the last page and when the server names one.
                    if ((currentPage < lastPage) && (nextPage != 0)) nextPage else null
                )
            }
            is ApiResult.Failure -> {
                if (response.responseCode == 404) {
                    LoadResult.Page(emptyList(), null, null)
                } else {
                    // A failure with no throwable still returns an error, using a bare Throwable.
                    LoadResult.Error(response.throwable ?: Throwable())
                }
            }
            is ApiResult.Loading -> LoadResult.Page(emptyList(), null, null)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GarveroPossibleIncome.Detail>): Int = 1
}
