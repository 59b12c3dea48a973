/*
 * Backs a product detail screen. The product itself comes from a LiveData source that is bridged
 * into a MediatorLiveData, and reviews, gallery, promotion, share caption, nudge button and review
 * eligibility each have their own LiveData state. Most loaders follow one pattern: return if the
 * state already holds Loading, set Loading, then store the result. The wishlist and interest
 * methods, and the promotion loader, rewrite productDetailState only while it holds a
 * ProductDetailResult, so they change nothing on screen until getProductDetail has delivered a
 * success. Several config values are read lazily, and init starts three independent coroutines.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import vallevel.ValleVelList
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.toolkit.helper.combineWith
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.data.session.SessionClearer as CountNudgeFloatingButtonUseCase
import app.data.session.SessionRefresher as GetSavedResourceFloatingButtonUseCase
import nudge2.NudgeFloatingButton
import app.productdetail.config.CreateGarveroEnabledSupplier as MapanShopCreateArisanButtonEnableUseCase
import app.productdetail.config.MumBenefitExpandedSupplier as MumBenefitSectionOnPdpIsExpandedUseCase
import app.productdetail.config.NonRewardSkuInfoSupplier as NonRewardSKUConfigUseCase
import app.productdetail.config.ShareButtonTextSupplier as PDPShareButtonTextUseCase
import app.productdetail.config.EligibilityChecker as ProductGeneralInterestUseCase
import app.productdetail.config.AvailabilityChecker as ProductWishlistUseCase
import app.productdetail.config.CustomShareMessageSupplier as ShouldShareCustomMessageUseCase
import app.productdetail.config.SlaDescriptionVariantSupplier as SlaDescriptionVariantUseCase
import app.productdetail.config.ShareFeedContentSupplier as TopReviewEmptyContentUseCase
import app.di.providers2.AsyncStringRepository as ProductDetailRepository
import app.di.providers2.ProfileRepository as ProductShareCaptionUseCase
import app.garvero.model.ProductDetailUiModel
import app.garvero.model.UiResult
import app.productreview.usecase.CheckProductReviewHasMoreDataUseCase
import app.productreview.usecase.ReviewPageAction
import app.productreview.usecase.GetProductReviewsUseCase as ProductReviewsUseCase
import app.remote.AuthRemoteSource as PromotionPeriodDetailUseCase
import app.remote.ActionRemoteSource as SetReminderPromotionUseCase
import app.promotion.PromotionPeriodDetailUiModel
import discussion.GetCreateProductReviewEligibilityUseCase as CreateProductReviewEligibilityUseCase
import app.social.gallery.ReviewUiState
import app.social.model.ProductShareModel
import share.ShareWatermarkUseCase as GetConfigShareWatermarkUseCase

/**
 * Hilt injects every dependency. checkProductReviewHasMoreDataUseCase and
 * getConfigReviewEmptyContent are public, so callers can reach them directly, while the rest are
 * used only inside this class.
 */
@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    private val getProductDetailUseCase: ProductDetailRepository,
    private val getPdpShareButtonTextUseCase: PDPShareButtonTextUseCase,
    private val getSlaDescriptionVariantUseCase: SlaDescriptionVariantUseCase,
    private val getProductShareCaptionUseCase: ProductShareCaptionUseCase,
    private val getSavedResourceFloatingButtonUseCase: GetSavedResourceFloatingButtonUseCase,
    private val countNudgeFloatingButtonUseCase: CountNudgeFloatingButtonUseCase,
    private val productWishlistUseCase: ProductWishlistUseCase,
    private val generalInterestUseCase: ProductGeneralInterestUseCase,
    private val getCreateProductReviewEligibilityUseCase: CreateProductReviewEligibilityUseCase,
    val checkProductReviewHasMoreDataUseCase: CheckProductReviewHasMoreDataUseCase,
    private val getValleVelUseCase: ReviewPageAction,
    private val getProductReviewsUseCase: ProductReviewsUseCase,
    private val getConfigShareWatermarkUseCase: GetConfigShareWatermarkUseCase,
    private val shouldShareCustomMessageUseCase : ShouldShareCustomMessageUseCase,
    private val getMumBenefitSectionOnPdpIsExpanded: MumBenefitSectionOnPdpIsExpandedUseCase,
    private val getPromotionPeriodDetailUseCase: PromotionPeriodDetailUseCase,
    private val setReminderPromotionUseCase: SetReminderPromotionUseCase,
    private val getNonRewardSKUConfigUseCase: NonRewardSKUConfigUseCase,
    private val getBelvotraShopCreateGarveroButtonEnableUseCase: MapanShopCreateArisanButtonEnableUseCase,
    val getConfigReviewEmptyContent: TopReviewEmptyContentUseCase,
) : ViewModel() {
    // A one-shot event type. Loaded is emitted on productDetailEvents each time the product source
    // delivers a ProductDetailResult.
    sealed interface UiState {
        class Loaded(val productDetailUiModel: ProductDetailUiModel) : UiState
    }

    // Holds the current product result. Values arrive from the source attached in getProductDetail
    // and from the local rewrites in the interest, wishlist and promotion methods.
    val productDetailState = MediatorLiveData<UiResult>()
    // Remembers the source attached last, so the next getProductDetail call can detach it first;
    // without this, an old and a new source would both write into productDetailState.
    private var productDetailSource: LiveData<*>? = null
    // Created with no replay and no extra buffer, so an event emitted while nothing is collecting
    // is dropped rather than delivered later.
    val productDetailEvents = MutableSharedFlow<UiState>()
    val eventFlow = productDetailEvents.asSharedFlow()
    // Starts empty and is filled by a coroutine in init, so a read made before that coroutine
    // finishes still returns the empty string.
    var shareButtonText: String = ""
    // Lazy values like this one call their use case once, on first access, and keep the result for
    // the life of the ViewModel.
    val slaVariant by lazy { getSlaDescriptionVariantUseCase() }
    // Stays false until the init coroutine stores the use case result.
    var shouldShareCustomMessage: Boolean = false
    val mumBenefitExpanded by lazy { getMumBenefitSectionOnPdpIsExpanded() }
    val nonRewardSKUConfig by lazy {
        getNonRewardSKUConfigUseCase()
    }
    val shareWithWatermark by lazy { getConfigShareWatermarkUseCase() }
    val belvotraShopCreateGarveroButtonEnable by lazy { getBelvotraShopCreateGarveroButtonEnableUseCase() }
    val nudgeFloatingButtonState = MutableLiveData<ApiResult<NudgeFloatingButton>>()
    val productReviewEligibilityState = MutableLiveData<ApiResult<Boolean>>()
    val productReviewGalleryState = MutableLiveData<ApiResult<ValleVelList>>()
    val productReviewsState = MutableLiveData<ApiResult<List<ProductReviewModel>>>()
    // Merges gallery and reviews into a single review section state. The distinctUntilChanged call
    // drops a new value that equals the previous one.
    val productReviewContentState = productReviewGalleryState.combineWith(productReviewsState){ gallery, review->
            when {
                // When both loads succeed, both lists are shown.
                gallery is ApiResult.Success && review is ApiResult.Success -> {
                    ReviewUiState.Success(reviews = review.data, galleryList = gallery.data)
                }
                // A failed gallery does not hide the reviews; it is replaced by an empty list with
                // hasNextPage false.
                gallery is ApiResult.Failure && review is ApiResult.Success -> {
                    ReviewUiState.Success(reviews = review.data, galleryList = ValleVelList(list = emptyList(), hasNextPage = false))
                }
                // A failed review load keeps the gallery and shows an empty review list.
                gallery is ApiResult.Success && review is ApiResult.Failure ->{
                    ReviewUiState.Success(reviews = emptyList(), galleryList = gallery.data)
                }
                // Only when both fail does the section become Empty.
                gallery is ApiResult.Failure && review is ApiResult.Failure ->{
                    ReviewUiState.Empty
                }
                else -> {
                    // Any pair in which either side is still Loading ends up here.
                    ReviewUiState.Loading
                }
            }
        }.distinctUntilChanged()
    val promoPeriodDetailState = MutableLiveData<ApiResult<PromotionPeriodDetailUiModel>>()
    val reminderState = MutableLiveData<ApiResult<Unit>>()
    val shareCaptionState = MutableLiveData<ApiResult<ProductShareModel>>()
    val shareCustomMessageState = MutableLiveData<ApiResult<ProductShareModel>>()
    //=========== PRODUCT REVIEW SECTION  ================================================
    fun loadProductReviews(
        sku : String,
        isLoadMore: Boolean = false
    ){
        viewModelScope.launch {
            // Ignores a second call while one is in flight. viewModelScope runs on the main
            // thread, so this check and the write below cannot interleave with another call.
            if(productReviewsState.value is ApiResult.Loading) return@launch
            productReviewsState.value = ApiResult.Loading()
            // The stored value is whatever the use case returns for isLoadMore; no merging with
            // earlier pages happens here.
            productReviewsState.value = getProductReviewsUseCase.invoke(sku, isLoadMore)
        }
    }
    fun loadGalleryData(
        sku: String
    ){
        viewModelScope.launch {
           if(productReviewGalleryState.value is ApiResult.Loading) return@launch
            productReviewGalleryState.value = ApiResult.Loading()
            productReviewGalleryState.value = getValleVelUseCase.loadReviewPage(sku)
        }
    }
    //=========== PROMOTION SECTION  ================================================
    fun setReminderForPromotion(promoId: String, sku: String) {
        viewModelScope.launch {
            if (reminderState.value is ApiResult.Loading) return@launch
            reminderState.value = ApiResult.Loading()
            reminderState.value =
                setReminderPromotionUseCase.submit(promoId, sku)
        }
    }
    fun getPromoPeriodDetail(promoPeriodId: String, sku: String) {
        viewModelScope.launch {
            // A blank promo period id or a blank SKU skips the request entirely and leaves
            // promoPeriodDetailState unchanged.
            if (
                promoPeriodId.isBlank() ||
                sku.isBlank()
                )
                return@launch
            if (promoPeriodDetailState.value is ApiResult.Loading) return@launch
            promoPeriodDetailState.value = ApiResult.Loading()
            promoPeriodDetailState.value =
                getPromotionPeriodDetailUseCase.login(promoPeriodId, sku)
            (productDetailState.value as? UiResult.Success.ProductDetailResult)?.let {
                productDetailState.value = UiResult.Success.ProductDetailResult(it.product)

            }
        }
    }

    //=========== PRODUCT SHARE CAPTION   ================================================
    fun getProductShareCaption(sku: String, forCustomMessage: Boolean = false) {
        viewModelScope.launch {
            // Both flows make the same call, but each has its own state and guard. As a result, a
            // normal caption request and a custom-message request do not block each other.
            if(!forCustomMessage){
                if (shareCaptionState.value is ApiResult.Loading) return@launch
                shareCaptionState.value = ApiResult.Loading()
                shareCaptionState.value = getProductShareCaptionUseCase.fetchProfile(sku)
                return@launch
            }
            if (shareCustomMessageState.value is ApiResult.Loading) return@launch
            shareCustomMessageState.value = ApiResult.Loading()
            shareCustomMessageState.value = getProductShareCaptionUseCase.fetchProfile(sku)
        }
    }

    //=========== NUDGE FLOATING BUTTON SECTION  ================================================
    fun countNudgeFloatingButton() {
        viewModelScope.launch {
            // Fire-and-forget: no state reports the outcome.
            countNudgeFloatingButtonUseCase.clearSession()
        }
    }

    fun getNudgeFloatingButton() {
        viewModelScope.launch {
            // Unlike the other loaders, this one has no Loading guard and sets no Loading value,
            // so overlapping calls each write their result, and the last to finish wins.
            nudgeFloatingButtonState.value = getSavedResourceFloatingButtonUseCase.refreshSession()
        }
    }

    init {
        viewModelScope.launch {
            // These coroutines start independently, so their completion order is not fixed.
            shareButtonText = getPdpShareButtonTextUseCase()
        }
        viewModelScope.launch {
            if (productReviewEligibilityState.value is ApiResult.Loading) return@launch
            productReviewEligibilityState.value = ApiResult.Loading()
            productReviewEligibilityState.value = getCreateProductReviewEligibilityUseCase()
        }
        viewModelScope.launch {
            // Loading and Failure are both treated as "do not share a custom message"; only a
            // Success stores its flag.
            when(val response = shouldShareCustomMessageUseCase()){
                is ApiResult.Failure -> {
                    shouldShareCustomMessage = false
                }
                is ApiResult.Loading -> {
                    shouldShareCustomMessage = false
                }
                is ApiResult.Success -> {
                    shouldShareCustomMessage = response.data
                }
            }
        }
    }

    fun removeGeneralInfoInterestFromLocalStorage(sku: String) {
        viewModelScope.launch {
            generalInterestUseCase.remove(
                sku
            )
            (productDetailState.value as? UiResult.Success.ProductDetailResult)?.let {
                productDetailState.value = UiResult.Success.ProductDetailResult(
                    it.product.copy(
                        isGeneralInterestAdded = false,
                    )
                )
            }
        }
    }

    fun addGeneralInfoInterestToLocalStorage(sku: String) {
        viewModelScope.launch {
            generalInterestUseCase.set(
                sku
            )
            (productDetailState.value as? UiResult.Success.ProductDetailResult)?.let {
                // Same rule as removal: the flag is set to true only on a copy of a product that
                // has already loaded.
                productDetailState.value = UiResult.Success.ProductDetailResult(
                    it.product.copy(
                        isGeneralInterestAdded = true,
                    )
                )
            }
        }
    }

    fun addProductToLocalStorageWishList(sku: String) {
        viewModelScope.launch {
            productWishlistUseCase.set(
                sku
            )
            (productDetailState.value as? UiResult.Success.ProductDetailResult)?.let {
                // The wishlist flag changes only on a copy of the current product. For example,
                // while the state is Idle, only storage changes.
                productDetailState.value = UiResult.Success.ProductDetailResult(
                    it.product.copy(
                        isWishlistAdded = true,
                    )
                )
            }
        }
    }

    fun getProductDetail(
        sku: String,
        position: Int
    ) {
        viewModelScope.launch {
            // Resets to Idle before the new source is fetched, so observers see the previous
            // product cleared while the fetch runs.
            productDetailState.value = UiResult.Idle
            val productDetailDataSource = getProductDetailUseCase.fetchAsync(sku)
            // Detaches the previous source before attaching the new one. This way, repeated calls
            // for different SKUs leave only the latest feeding the mediator.
            productDetailSource?.let { productDetailState.removeSource(it) }
            productDetailSource = productDetailDataSource
            // Every value from the source is mirrored into productDetailState, and each success
            // also produces a Loaded event.
            productDetailState.addSource(productDetailDataSource) {
                productDetailState.value = it
                if (it is UiResult.Success.ProductDetailResult) {
                    // A new coroutine is needed because the addSource observer is not a suspend
                    // function, while emit is.
                    viewModelScope.launch {
                        productDetailEvents.emit(
                            UiState.Loaded(
                                productDetailUiModel = it.value
                            )
                        )
                    }
                }

            }
        }
    }

}
