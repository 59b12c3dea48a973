/*
 * Loads suggested products page by page from the promotion service, adds shop records fetched by
 * SKU, and appends each page to a list exposed as a state flow. getSuggestedProducts moves the
 * page counter and the next-page flag only on success, so calls should run one after another. Once
 * no next page is reported, each further call fails without a request.
 */
package id.belvotra.product_highlight_api.data.repository.suggested

import app.dispatch.DispatcherProvider
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.product_highlight_api.data.dto.SuggestedProductsDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import app.mapping.ApiResult
import app.mapping.Mapper
import velraRio.PromotionApi
import products.ProductsPagedPayloadUiModel
import products.ProductsUiModel
import remote.ShopApi
import repository.SuggestedProductsRepository
import app.support.AppUtils.Companion.createStateFlow

class SuggestedProductsRepositoryImpl(
    private val productService: PromotionApi,
    private val suggestedProductsMapper: Mapper<SuggestedProductsDto, ProductsUiModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val belvotraShopFirestoreRepository: ShopApi
) : SuggestedProductsRepository {

    /**
     * Count of pages loaded so far. The request asks for pageIndex + 1, so the first call asks for
     * page 1, and after two successes the next call asks for page 3.
     */
    private var pageIndex = 0

    private val _products: MutableStateFlow<List<ProductsUiModel.ProductsItemUiModel>> =
        createStateFlow(listOf())

    /**
     * Set from each successful response's metadata. Once it is false it stays false, as nothing in
     * this class sets it back to true.
     */
    internal var hasNextPage: Boolean = true

    override val products: StateFlow<List<ProductsUiModel.ProductsItemUiModel>> = _products

    override suspend fun getSuggestedProducts(): ApiResult<ProductsPagedPayloadUiModel> = withContext(dispatcherProvider.io()) {
        // Returns at once, leaving the page counter and the product list unchanged.
        if (!hasNextPage) ApiResult.Failure(
            responseCode = 2002,
            message = "Already on last page"
        )
        else
            safeApiCallWithConverter(mapper = suggestedProductsMapper) {
                productService.getSuggestedProducts(
                    pageIndex + 1,
                    30
                )
            }
                .run {
                    when (this) {
                        is ApiResult.Success -> {
                            // The flag and the counter change only on success, so a failed call
                            // asks for the same page again.
                            hasNextPage = data.metadata.hasNextPage
                            pageIndex++
                            val newProducts = products.value.toMutableList()
                            // True only when nothing has been collected yet, so if the first page
                            // comes back empty, the next page is also reported as a first load.
                            val isFirstLoad = newProducts.isEmpty()

                            val productsWithBelvotraData = injectBelvotraShopData(data.products)
                            newProducts.addAll(productsWithBelvotraData)
                            // Publishes a new list built from a copy, so collectors of products
                            // see a changed value.
                            _products.value = newProducts.toList()

                            ApiResult.Success(
                                ProductsPagedPayloadUiModel(
                                    data,
                                    isFirstLoad
                                )
                            )
                        }

                        is ApiResult.Failure -> ApiResult.Failure(
                            responseCode = responseCode,
                            message = message,
                            errorJsonObj = errorJsonObj,
                            throwable = throwable
                        )

                        is ApiResult.Loading -> ApiResult.Loading()
                    }
                }
    }

    /**
     * Injects Belvotra Shop Firestore data into product items by matching SKU.
     * For each product item, finds corresponding Firestore data if available.
     */
    private suspend fun injectBelvotraShopData(
        products: List<ProductsUiModel.ProductsItemUiModel>
    ): List<ProductsUiModel.ProductsItemUiModel> {
        // Collect all SKUs from the products list
        val skus = products.map { it.sku }

        // Fetch Firestore data for all SKUs in one call
        val firestoreResult = belvotraShopFirestoreRepository.fetchProducts(skus)

        return when (firestoreResult) {
            is ApiResult.Success -> {
                // Match Firestore data with products by SKU
                val firestoreProducts = firestoreResult.data
                products.map { product ->
                    val firestoreProduct = firestoreProducts.firstOrNull { it.sku == product.sku }
                    // The reminder flags are reset only on this path. When the shop fetch fails,
                    // products keep the values they were mapped with.
                    product.copy(
                        isReminder = false,
                        isReminderInLoadingState = false,
                        belvotraShopSkuDomainModel = firestoreProduct
                    )
                }
            }
            else -> {
                // If Firestore fetch fails, return products without Firestore data
                products
            }
        }
    }
}
