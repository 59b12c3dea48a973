/*
 * Loads promotion products page by page for one promotion period and keeps every item loaded so
 * far in a StateFlow that observers read through promotionProducts. getProductsByPromotionPeriod
 * owns the paging state: currentPage, hasNextPage and currentPeriod. That state resets whenever a
 * different period id arrives. Each successful page is mapped, joined by SKU to shop records in
 * injectBelvotraShopData, and appended to the flow.
 */
package id.belvotra.product_highlight_api.data.repository.promotion

import app.dispatch.DispatcherProvider
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.product_highlight_api.data.dto.PromotionProductsDto
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import app.mapping.ApiResult
import app.mapping.Mapper
import velraRio.PromotionApi
import products.ProductsPagedPayloadUiModel
import products.ProductsUiModel
import products.ProductsUiModel.ProductsItemUiModel
import remote.ShopApi
import promotion.PromotionProductsRepository
import app.support.AppUtils

class PromotionProductsRepositoryImpl(
    private val productService: PromotionApi,
    private val promotionProductsMapper: Mapper<PromotionProductsDto, ProductsUiModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val belvotraShopFirestoreRepository: ShopApi
) : PromotionProductsRepository {
    /**
     * Backing flow that holds the items of every page loaded for currentPeriod, in page order.
     */
    internal val mutableProducts = AppUtils.createStateFlow(listOf<ProductsItemUiModel>())
    override val promotionProducts: StateFlow<List<ProductsItemUiModel>> = mutableProducts

    /**
     * Count of pages loaded for currentPeriod; because requests ask for currentPage + 1, the first
     * request asks for page 1.
     */
    private var currentPage = 0
    internal var hasNextPage: Boolean = true
    internal var currentPeriod: String = ""

    /**
     * Fetches shop records for all SKUs of the page in one call and attaches to each item the
     * first record whose sku matches. On any non-Success result the page comes back unchanged, so
     * a shop lookup failure does not fail the page.
     */
    private suspend fun injectBelvotraShopData(promotionProducts: List<ProductsItemUiModel>): List<ProductsItemUiModel> {
        val promotionSkus = promotionProducts.map { it.sku }
        val ecomFirestoreProductsResponse = belvotraShopFirestoreRepository.fetchProducts(promotionSkus)
        if (ecomFirestoreProductsResponse is ApiResult.Success) {
            return promotionProducts.map { promotionProduct ->
                val ecomFirestoreProduct =
                    ecomFirestoreProductsResponse.data.firstOrNull { it.sku == promotionProduct.sku }
                // Attach the matching shop product (or null when none matches the SKU)
                promotionProduct.copy(belvotraShopSkuDomainModel = ecomFirestoreProduct)
            }
        }
        return promotionProducts
    }

    override suspend fun getProductsByPromotionPeriod(promotionPeriodId: String):
            ApiResult<ProductsPagedPayloadUiModel> = withContext(dispatcherProvider.io()) {
        // A blank id fails without touching paging state. A new id clears the list and restarts
        // paging, so switching from period A to B after three pages requests page 1 for B.
        if (promotionPeriodId.isBlank()) {
            return@withContext ApiResult.Failure(message = "empty promotion period")
        } else if (promotionPeriodId != currentPeriod) {
            hasNextPage = true
            currentPage = 0
            mutableProducts.value = emptyList()
        }

        currentPeriod = promotionPeriodId

        // After the last page, further calls for the same period return code 2001 without calling
        // the API.
        if (!hasNextPage) {
            return@withContext ApiResult.Failure(
                responseCode = 2001,
                message = "Already on last page"
            )
        }

        val productsApiResult = safeApiCallWithConverter(promotionProductsMapper) {
            productService.getPromotionProducts(promotionPeriodId, currentPage + 1, limit = 30)
        }

        return@withContext when (productsApiResult) {
            is ApiResult.Success -> {
                // Paging state advances only on success, so a failed request asks for the same
                // page number on the next call.
                hasNextPage = productsApiResult.data.metadata.hasNextPage
                currentPage++
                val updatedProducts = promotionProducts.value.toMutableList()
                // True when the list was empty before this page, for example right after a period
                // change or when every earlier page had no products.
                val isFirstLoad = updatedProducts.isEmpty()
                // The returned payload carries the mapped page without shop data; only the flow
                // holds the enriched items.
                val injectedProducts = injectBelvotraShopData(promotionProducts = productsApiResult.data.products)
                updatedProducts.addAll(injectedProducts)
                // Assigning a fresh list makes the StateFlow emit a new value.
                mutableProducts.value = updatedProducts.toList()
                ApiResult.Success(
                    ProductsPagedPayloadUiModel(
                        products = productsApiResult.data,
                        isFirstLoad = isFirstLoad
                    )
                )
            }
            is ApiResult.Failure -> ApiResult.Failure(
                throwable = productsApiResult.throwable,
                responseCode = productsApiResult.responseCode,
                message = productsApiResult.message,
                errorJsonObj = productsApiResult.errorJsonObj
            )
            is ApiResult.Loading -> ApiResult.Loading()
        }
    }
}
