/*
 * Loads trending products one page at a time from the promotion API and enriches each page with
 * shop data fetched by SKU. Every loaded item is added to a state flow that observers read through
 * trendingProducts. Each successful call to getTrendingProducts advances the page counter and
 * updates hasMorePages from the response metadata, so calls are meant to be made in sequence. Once
 * the last page is reached, further calls fail without a network request.
 */
package id.belvotra.product_highlight_api.data.repository.trending

import app.dispatch.DispatcherProvider
import id.belvotra.product_highlight_api.data.dto.TrendingProductsDto
import id.belvotra.network.safeApiCallWithConverter
import app.mapping.ApiResult
import app.mapping.Mapper
import app.support.AppUtils
import config.RemoteConfig
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import repository.TrendingProductsRepository
import velraRio.PromotionApi
import products.ProductsPagedPayloadUiModel
import products.ProductsUiModel
import remote.ShopApi

class TrendingProductsRepositoryImpl(
    private val productService: PromotionApi,
    private val trendingProductsMapper: Mapper<TrendingProductsDto, ProductsUiModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val remoteConfig: RemoteConfig,
    private val belvotraShopFirestoreRepository: ShopApi
) : TrendingProductsRepository {

    /**
     * Last page loaded successfully; 0 means none yet, so the first request asks for page 1 and
     * each success adds one.
     */
    private var pageNumber = 0

    private val mutableProducts = AppUtils.createStateFlow(emptyList<ProductsUiModel.ProductsItemUiModel>())

    /**
     * Set from the response's hasNextPage; when false, getTrendingProducts returns a failure with
     * code 2002 instead of calling the API.
     */
    internal var hasMorePages = true

    override val trendingProducts: StateFlow<List<ProductsUiModel.ProductsItemUiModel>> = mutableProducts

    /**
     * Looks up shop data for a whole page's SKUs in one fetch and attaches it to each item, also
     * clearing both reminder flags.
     */
    private suspend fun injectBelvotraShopData(items: List<ProductsUiModel.ProductsItemUiModel>): List<ProductsUiModel.ProductsItemUiModel> {
        // get belvotra shop data

        val skus = items.map {
            it.sku
        }

        val rawItemData = belvotraShopFirestoreRepository.fetchProducts(list = skus)

        when (rawItemData) {
            is ApiResult.Success -> {
                val belvotraShopSku = rawItemData.data
                // Each item gets the first shop record whose sku equals its own, or null when none
                // matches; item order is kept.
                return items.map { productItem ->
                    val belvotraShopSkuData = belvotraShopSku.firstOrNull { product ->
                        product.sku == productItem.sku
                    }
                    productItem.copy(
                        isReminder = false,
                        isReminderInLoadingState = false,
                        belvotraShopSkuDomainModel = belvotraShopSkuData
                    )
                }
            }

            else -> {
                // On a non-success shop fetch the page is returned unchanged, so missing shop data
                // does not stop products from loading.
                return items

            }
        }
    }

    override suspend fun getTrendingProducts(): ApiResult<ProductsPagedPayloadUiModel> {
        return withContext(dispatcherProvider.io()){
            if (!hasMorePages) {
                return@withContext ApiResult.Failure(responseCode = 2002, message = "Already on last page")
            }

            val trendingProducts =
                safeApiCallWithConverter(trendingProductsMapper) {
                    productService.getTrendingProducts(
                        variant = remoteConfig.getString("trending_variant"),
                        page = pageNumber + 1,
                        limit = 30
                    )
                }

            when (trendingProducts) {
                is ApiResult.Success -> {
                    // Page state advances only on success, so a failed request can be retried for
                    // the same page.
                    hasMorePages = trendingProducts.data.metadata.hasNextPage
                    pageNumber++

                    val currentProducts = mutableProducts.value.toMutableList()
                    // Checked before appending: true only when nothing was loaded earlier, e.g.
                    // true for page 1 and false for page 2.
                    val isFirstLoad = currentProducts.isEmpty()

                    currentProducts.addAll(injectBelvotraShopData(trendingProducts.data.products))
                    mutableProducts.value = currentProducts.toList()

                    // The payload carries the mapped response, not the enriched items; the
                    // enriched ones are published through trendingProducts.
                    return@withContext ApiResult.Success(ProductsPagedPayloadUiModel(trendingProducts.data, isFirstLoad))
                }

                is ApiResult.Failure -> {
                    // Copies every failure field into a new result typed for the paged payload.
                    return@withContext ApiResult.Failure(
                        throwable = trendingProducts.throwable,
                        responseCode = trendingProducts.responseCode,
                        message = trendingProducts.message,
                        errorJsonObj = trendingProducts.errorJsonObj
                    )
                }

                is ApiResult.Loading -> {
                    return@withContext ApiResult.Loading()
                }
            }
        }
    }
}
