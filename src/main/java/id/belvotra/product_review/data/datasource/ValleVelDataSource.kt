/*
 * Loads a product's gallery page by page for Paging, asking the review API for 20 items per page
 * and mapping the response to domain items. Keys are page numbers starting at 1 and only move
 * forward; any failed call becomes LoadResult.Error with its throwable, or a bare Throwable.
 */
package id.belvotra.product_review.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.review.api.ReviewApi
import id.belvotra.network.safeApiCall
import id.belvotra.product_review.data.dto.ValleVelDto
import app.mapping.ApiResult
import app.mapping.Mapper
import vallevel.ValleVelList
import id.belvotra.socialproduct.domain.models.ValleVel

class ValleVelDataSource(
    private val service: ReviewApi,
    private val mapper: Mapper<ValleVelDto, ValleVelList>,
    private val productCode: String
) : PagingSource<Int, ValleVel>() {
    /**
     * Always 1, so a refresh reloads from the first page whatever the scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, ValleVel>): Int {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ValleVel> {
        val page = params.key ?: 1
        when (val response = safeApiCall {
            service.getProductGallery(
                productCode = productCode,
                limit = 20,
                page = page
            )
        }) {
            is ApiResult.Success -> {
                val meta = response.data.result?.meta
                // Example: page 3 with hasNextPage true gives nextKey 4; false or a missing meta
                // gives null, which ends paging.
                val nextPage = if (meta?.pagination?.hasNextPage == true) {
                    page + 1
                } else {
                    null
                }
                val domainModel = mapper.map(response.data)
                return LoadResult.Page(
                    data = domainModel.list,
                    prevKey = null,
                    nextKey = nextPage
                )
            }

            else -> return LoadResult.Error((response as? ApiResult.Failure)?.throwable ?: Throwable())
        }
    }
}
