/*
 * Serves product data from the catalog API: one product's detail, paged search results and share
 * information. The detail and search calls go through safeApiCall and repackage its result. Share
 * info goes through safeApiCallWithConverter instead, so the injected mapper turns the response
 * into a ProductShare.
 */
package id.belvotra.xarisanv2.data.repository.catalog

import app.remote.api.CatalogApi
import app.remote.api.ShareApi
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.networkservice.dto.ProductDetailDto
import id.belvotra.networkservice.dto.ProductSearchDto
import id.belvotra.networkservice.dto.ProductShareDto
import app.mapping.ApiResult
import app.mapping.Mapper
import catalog4.ProductApi
import app.share.ProductShare

class ProductRepositoryImpl(
    private val catalogService: CatalogApi,
    private val catalogShareService: ShareApi,
    private val productShareUrlCaptionMapper: Mapper<ProductShareDto, ProductShare>,
) : ProductApi {
    override suspend fun getProductDetail(token: String, productId: String): ApiResult<ProductDetailDto> {
        // Success keeps the DTO as it is, and Failure copies all four error fields. Any other
        // result from safeApiCall is returned as Loading.
        return when(val result = safeApiCall {
            catalogService.getProductDetail(token, productId)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(
                result.throwable,
                result.responseCode,
                result.message,
                result.errorJsonObj
            )
            else -> ApiResult.Loading()
        }
    }

    override suspend fun searchProducts(
        token: String,
        query: String,
        page: Int,
        pageSize: Int,
    ): ApiResult<ProductSearchDto> {
        // Uses the same repackaging as getProductDetail, and page and pageSize go to the API
        // untouched.
        return when(val result = safeApiCall {
            catalogService.searchProducts(token, query, page, pageSize)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(
                result.throwable,
                result.responseCode,
                result.message,
                result.errorJsonObj
            )
            else -> ApiResult.Loading()
        }
    }

    override suspend fun getShareInfo(
        productId: String,
    ): ApiResult<ProductShare> {
        // This call sends no token, and the mapper converts the ProductShareDto response into the
        // ProductShare the method returns.
        return safeApiCallWithConverter(productShareUrlCaptionMapper) {
            catalogShareService.getProductShare(productId)
        }
    }
}
