package id.belvotra.xarisanv2.domain.usecase

import androidx.lifecycle.MutableLiveData
import id.belvotra.networkservice.dto.ProductDetailDto
import id.belvotra.xarisanv2.domain.model.MediaUiModel
import id.belvotra.xarisanv2.domain.model.MemberPriceUiModel
import id.belvotra.xarisanv2.domain.model.Promotion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import mapper.ProductMapper
import app.mapping.ApiResult
import uimodel.ProductDetailState
import app.garvero.model.ProductDetailUiModel

suspend fun GetProductDetailUseCaseImpl.loadProductDetail(scope: CoroutineScope, sku: String): MutableLiveData<ProductDetailState> {

    // a reactive holder
    val stateLiveData = MutableLiveData<ProductDetailState>()

    // fork the network calls
    val prodDeferred = scope.async { repository.getProductDetail("GARVERO", sku) }
    // Started before the product await so both requests overlap; its result is read only in the
    // Success branch.
    val shopSkuDeferred = scope.async { shopSkuUseCase.loadByKey(sku) }


    // B) Wait for product response
    when (val prods = prodDeferred.await()) {

        // C) FAILURE case: switch to ProductDetailState.Failed
        is ApiResult.Failure -> withContext(dispatcherProvider.main()) {
            stateLiveData.setValue(ProductDetailState.Failed)
        }

        // C) ERROR case: switch to ProductDetailState.Error( error )
        is ApiResult.Error -> withContext(dispatcherProvider.main()) {
            stateLiveData.setValue(
                ProductDetailState.Error(
                    prods.code,
                    prods.message,
                    prods.detail
                )
            )
        }

        // D) SUCCESS case → map the DTO into a ProductDetailUiModel
        is ApiResult.Success -> {

            // grab the DTO
            val dto = prods.data

            // shop SKU, only kept when it loaded successfully
            val shopSkuResult = shopSkuDeferred.await()

            // Any non-Success shop SKU result becomes null, so a shop SKU problem never turns a
            // loaded product into Failed or Error.
            val shopSkus = when(shopSkuResult){
                is ApiResult.Success -> {
                   shopSkuResult.data
                }
                else -> {
                    null
                }
            }


            // use domain services to compute flags
            val isWishlistAdded = availabilityChecker.isAvailable(dto.result.product.code)
            val eligibility = eligibilityChecker.isEligible(dto.result.product.code)

            val prod = dto.result.product
            // Arguments are positional, so their order must follow the ProductDetailUiModel
            // constructor; the fields set in copy are overwritten afterwards.
            val domainProduct = ProductDetailUiModel(
                prod.id,
                prod.shareableImage,
                prod.availabilityStr,
                prod.benefit?.let {
                    // A missing benefit is mapped from an empty BenefitDto rather than left null,
                    // so the model always holds a benefit.
                    ProductMapper.toBenefit(
                        it
                    )
                } ?: ProductMapper.toBenefit(ProductDetailDto.Result.Product.BenefitDto()),
                prod.stock,
                prod.code,
                prod.description,
                prod.fullPrice,
                prod.image,
                prod.imageList.map { img ->
                    MediaUiModel.ImageListUiModel(
                        img.thumbnail,
                        img.smallImage,
                        img.largeImage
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
                prod.promotion?.let { Promotion(it.amount, it.percentage) },
                prod.memberPrice.orEmpty().map {
                    MemberPriceUiModel(
                        it.memberId,
                        it.basePrice
                    )
                },
                prod.purchaseLimit?.let {
                    // Same rule as benefit: a missing purchase limit is mapped from an empty
                    // PurchaseLimitDto.
                    ProductMapper.toPurchaseLimit(it)
                } ?: ProductMapper.toPurchaseLimit(ProductDetailDto.Result.Product.PurchaseLimitDto()),
                prod.availableStatus,
                prod.isWishlistSurvey ?: false,
                prod.note.orEmpty(),
                prod.label.orEmpty(),
                prod.tag,
            ).copy(
                // fields that come from the other services, not from the DTO
                extraInfo = null,
                isWishlistAdded = isWishlistAdded,
                isActive = eligibility,
                shopSku = shopSkus,
            )

            // Each branch sets the state under dispatcherProvider.main(), never on the caller's
            // dispatcher.
            withContext(dispatcherProvider.main()) {

                stateLiveData.setValue(ProductDetailState.Success.ProductDetail(domainProduct))
            }
        }
    }

    // The function suspends until the product call returns, so the holder handed back already
    // carries exactly one state: Failed, Error or Success.
    return stateLiveData
}
