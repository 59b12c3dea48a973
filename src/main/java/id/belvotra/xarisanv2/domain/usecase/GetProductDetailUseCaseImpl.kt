/*
 * Assembles one product detail screen state. The product record and the shop SKU record are
 * fetched in parallel on the io dispatcher, then the product DTO is mapped into a
 * ProductDetailUiModel. Wishlist and general-interest flags from the two checkers are merged in
 * through copy. The outcome is set once, on the main dispatcher, into a new LiveData, which goes
 * back to the caller already holding that value. fetchAsync is the entry point, and
 * productDetailBlock supplies the coroutine scope that loadProductDetail forks its calls into.
 */
package id.belvotra.xarisanv2.domain.usecase

import app.catalog.remote.CatalogDataSource
import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import id.belvotra.networkservice.dto.ProductDetailDto
import id.belvotra.xarisanv2.domain.model.MediaUiModel
import id.belvotra.xarisanv2.domain.model.MemberPriceUiModel
import id.belvotra.xarisanv2.domain.model.Promotion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.mapping.ApiResult
import app.garvero.model.ProductDetailUiModel
import app.di.providers2.toBenefit
import app.di.providers2.toPurchaseLimit
import app.garvero.model.UiResult
import androidx.lifecycle.LiveData
import kotlinx.coroutines.coroutineScope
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
     * The fetch runs on the io dispatcher; the result is set on the main one.
     */
    override suspend fun fetchAsync(shopSku: String) = withContext(dispatcherProvider.io()) {
        // Because productDetailBlock uses coroutineScope, this call returns only after both forked
        // fetches have finished, even when the shop SKU result is never awaited.
        productDetailBlock(shopSku)
    }

    /**
     * Loads the product with its wishlist, general-interest and shop data; the holder it returns
     * already carries the one result.
     */
    private suspend fun productDetailBlock(shopSku: String): LiveData<UiResult> =
        coroutineScope { loadProductDetail(this, shopSku) }

    /**
     * Takes the scope explicitly so the async children belong to the enclosing coroutineScope; an
     * exception thrown by either child cancels the other and propagates out of fetchAsync.
     */
    private suspend fun loadProductDetail(scope: CoroutineScope, sku: String): MutableLiveData<UiResult> {

        // a reactive holder
        val stateLiveData = MutableLiveData<UiResult>()

        // fork the network calls
        val prodDeferred = scope.async { productRepository.getProductDetail("GARVERO", sku) }
        // This starts before the product result is awaited, so the two lookups overlap; its result
        // is read only on the success branch.
        val shopSkuDeferred = scope.async { belvotraShopSkuUseCase.loadByKey(sku) }


        // B) Wait for product response
        when (val prods = prodDeferred.await()) {

            // C) FAILURE case: switch to UiResult.ErrorResult
            is ApiResult.Failure -> withContext(dispatcherProvider.main()) {
                // LiveData.setValue must run on the main thread, hence the switch away from io;
                // the throwable, response code and message of the Failure carry into the error
                // state.
                stateLiveData.setValue(UiResult.ErrorResult(prods.throwable, prods.responseCode, prods.message))
            }

            // C) LOADING case: switch to UiResult.Loading
            is ApiResult.Loading -> withContext(dispatcherProvider.main()) {
                stateLiveData.setValue(UiResult.Loading)
            }

            // D) SUCCESS case → map the DTO into a ProductDetailUiModel
            is ApiResult.Success -> {

                // grab the DTO
                val dto = prods.data

                // shop SKU, only kept when it loaded successfully
                val shopSkuResult = shopSkuDeferred.await()

                // Any non-success shop result, including a failure, becomes null here instead of
                // failing the whole detail.
                val shopSkus = when(shopSkuResult){
                    is ApiResult.Success -> {
                       shopSkuResult.data
                    }
                    else -> {
                        null
                    }
                }


                // use domain services to compute flags
                val isWishlistAdded = productWishlistUseCase.get(dto.result.product.code)
                // Both flags are keyed by the product code from the DTO, not by the sku argument,
                // and are read one after the other.
                val eligibility = generalInterestUseCase.get(dto.result.product.code)

                val prod = dto.result.product
                val domainProduct = ProductDetailUiModel(
                    prod.id,
                    prod.shareableImage,
                    prod.availabilityStr,
                    prod.benefit?.let {
                        // A missing benefit is mapped from a default-constructed BenefitDto
                        // instead of passing null on.
                        it.toBenefit()
                    } ?: ProductDetailDto.Result.Product.BenefitDto().toBenefit(),
                    prod.bonus,
                    prod.code,
                    prod.description,
                    prod.fullPrice,
                    prod.image,
                    prod.imageList.map { img ->
                        MediaUiModel.ImageListUiModel(
                            img.large,
                            img.normal,
                            img.small
                        )
                    },
                    prod.videoList.orEmpty().map { vid ->
                        MediaUiModel.VideoUiModel(vid.url.orEmpty())
                    },
                    false,
                    prod.name,
                    prod.needAddress,
                    prod.fullPrice,
                    prod.specs,
                    prod.isPromotion,
                    prod.promotion?.let { Promotion(it.priceNormal, it.discountPercentage) },
                    prod.memberPrice.orEmpty().map {
                        MemberPriceUiModel(
                            it.member,
                            it.perMemberPrice
                        )
                    },
                    prod.purchaseLimit?.let {
                        // The same fallback applies to the purchase limit: an absent value maps a
                        // default PurchaseLimitDto.
                        it.toPurchaseLimit()
                    } ?: ProductDetailDto.Result.Product.PurchaseLimitDto().toPurchaseLimit(),
                    prod.isActive,
                    prod.isWishlistSurvey ?: false,
                    prod.plainDescription.orEmpty(),
                    prod.planSpecs.orEmpty(),
                    prod.uiType,
                ).copy(
                    // fields that come from the other services, not from the DTO
                    isWishlistAdded = isWishlistAdded,
                    isGeneralInterestAdded = eligibility,
                    belvotraShopSkuDomainModel = shopSkus,
                )

                // The switch to the main dispatcher here follows the same LiveData threading rule
                // as the other branches.
                withContext(dispatcherProvider.main()) {

                    stateLiveData.setValue(UiResult.Success.ProductDetailResult(domainProduct))
                }
            }
        }

        // Each of the three branches above has already set a value, so an observer receives it as
        // soon as it becomes active.
        return stateLiveData
    }
}
