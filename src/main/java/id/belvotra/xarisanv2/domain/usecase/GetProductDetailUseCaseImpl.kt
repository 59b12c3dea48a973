package id.belvotra.xarisanv2.domain.usecase

import app.catalog.remote.CatalogDataSource
import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext
import catalog4.ProductApi
import app.productdetail.config.AvailabilityChecker
import app.productdetail.config.EligibilityChecker
import app.di.providers2.AsyncStringRepository

class GetProductDetailUseCaseImpl(private val productRepository: ProductApi,
                                  private val productWishlistUseCase: AvailabilityChecker,
                                  private val generalInterestUseCase: EligibilityChecker,
                                  private val belvotraShopSkuUseCase: CatalogDataSource,
                                  private val dispatcherProvider: DispatcherProvider
): AsyncStringRepository {
    /**
     * The fetch and the postProcess step both run on the io dispatcher.
     */
    override suspend fun invoke(shopSku: String) = withContext(dispatcherProvider.io()) {
        productDetailBlock(shopSku)
    }

    /**
     * Returns null for an unsuccessful response and for a successful one with no body. Callers
     * cannot tell these two cases apart.
     */
    private suspend fun productDetailBlock(shopSku: String): ProductDetailModel? {
        val response = productRepository.fetchedProductDetail(shopSku)

        return if (response.isSuccessful) {
            response.body()?.postProcess(shopSku, productWishlistUseCase, generalInterestUseCase, belvotraShopSkuUseCase)
        } else {
            null
        }
    }
}
