/*
 * Backs the highlight and promotion product screens by exposing LiveData that views observe. Each
 * public method starts a coroutine in viewModelScope, calls one injected dependency and writes the
 * result into that method's own LiveData. The segmented, suggested (v1) and promotion-period
 * requests first publish Loading and then the result, both wrapped in Event. The promotion,
 * suggested v2 and trending requests do not publish Loading themselves: they skip the call while
 * their stored result is Loading and write the raw ApiResult. setReminder pairs a reminder
 * submission with unregister, register and remove calls on promotionProductsUseCase for the same
 * payload.
 */
package id.belvotra.product_highlight.presentation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import app.flow2.FlowState
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.products.SegmentedProduct
import app.products.SuggestedProduct
import app.promotion.PromotionPeriodUiModel
import app.promotion.PromotionPeriodsUiModel
import app.remote.ActionRemoteSource
import app.remote.ConfigRemoteSource
import app.remote.StateRepository
import app.state2.StateHolder
import app.ui.support.InAppMessagingHelper
import kotlinx.coroutines.launch
import ixvivo.IxviVoPayload
import products.ProductsPagedPayloadUiModel
import promo.Condition
import promo.ItemDetailFetcher
import promo.ItemFetcher
import promo.PromoConfig

class HighlightProductViewModel(
    private val segmentedProductUseCase: ItemFetcher,
    private val suggestedProductUseCase: ItemDetailFetcher,
    val productConfigUseCase: PromoConfig,
    private val getPromotionPeriodsUseCase: ConfigRemoteSource,
    private val msaPrefManager: PreferenceStore,
    private val promotionProductsUseCase: StateRepository,
    private val setReminderPromotionUseCase: ActionRemoteSource,
    private val getIsUpcomingPromoPeriodSwitcherVisibleUseCase: Condition,
    private val suggestedProductsUseCase: StateHolder,
    private val trendingProductsUseCase: FlowState
) : ViewModel() {

    /**
     * The first three states wrap each value in Event. The states below them hold plain values or
     * ApiResult.
     */
    val segmentedProductsState = MutableLiveData<Event<ApiResult<SegmentedProduct>>>()
    val suggestedProductsState = MutableLiveData<Event<ApiResult<SuggestedProduct>>>()
    val promotionPeriodsState = MutableLiveData<Event<ApiResult<PromotionPeriodsUiModel>>>()
    val serverTimeMillis = MutableLiveData<Long>()
    val selectedPromotionPeriod = MutableLiveData<PromotionPeriodUiModel>()
    /**
     * These are flows from the dependencies turned into LiveData with asLiveData, so they are
     * collected only while the LiveData has active observers.
     */
    val promotionProducts = promotionProductsUseCase.state().asLiveData()
    val suggestedProductsSource = suggestedProductsUseCase.getStateFlow().asLiveData()
    val trendingProducts = trendingProductsUseCase.stateFlow().asLiveData()
    val promotionProductsState =
        MutableLiveData<ApiResult<ProductsPagedPayloadUiModel>>()
    val suggestedProductsV2State =
        MutableLiveData<ApiResult<ProductsPagedPayloadUiModel>>()
    val trendingProductsState =
        MutableLiveData<ApiResult<ProductsPagedPayloadUiModel>>()
    val reminderState =
        MutableLiveData<ApiResult<IxviVoPayload>>()

    /**
     * Lazy, so invoke runs once, on first access, and its value is reused afterwards.
     */
    val _isUpcomingPromoPeriodSwitcherVisible by lazy {
        getIsUpcomingPromoPeriodSwitcherVisibleUseCase.invoke()
    }

    fun getPromotionPeriods() {
        viewModelScope.launch {
            // Both assignments run on the main thread because viewModelScope launches on the main
            // dispatcher. Observers see Loading before the suspending fetch returns.
            promotionPeriodsState.value = Event(ApiResult.Loading())
            promotionPeriodsState.value = Event(getPromotionPeriodsUseCase.fetchConfig())
        }
    }

    fun getPromotionProducts(forceRefresh: Boolean) {
        viewModelScope.launch {
            // A call without forceRefresh goes on only if the promotion products are already
            // loaded. For example, forceRefresh=false with isLoaded()=false returns here, while
            // forceRefresh=true always passes this check.
            if (!forceRefresh && !promotionProductsUseCase.isLoaded()) return@launch
            // Skips a second request while the last stored result is Loading.
            if (promotionProductsState.value is ApiResult.Loading) return@launch

            // Attaches the default observer before the new value is written.
            InAppMessagingHelper.observeWithDefaultObserver(promotionProductsState)
            // products are loaded for the selected promotion period, or with an empty id if none is selected
            val period = selectedPromotionPeriod.value?.id ?: ""
            promotionProductsState.value = promotionProductsUseCase.load(period)
        }
    }

    fun getSegmentedProducts(variant: String) {
        viewModelScope.launch {
            segmentedProductsState.value = Event(ApiResult.Loading())
            segmentedProductsState.value =
                Event(segmentedProductUseCase.fetchItem(variant))
        }
    }

    @Deprecated("use v2 method below instead")
    fun getSuggestedProducts() {
        viewModelScope.launch {
            suggestedProductsState.value = Event(ApiResult.Loading())
            // A null phone number becomes an empty string through orEmpty, so the fetch still
            // runs.
            val phoneNumber = msaPrefManager.getPhoneNumber().orEmpty()
            suggestedProductsState.value =
                Event(suggestedProductUseCase.fetchItemDetail(phoneNumber))
        }
    }

    fun getSuggestedProductsV2() {
        viewModelScope.launch {
            // Checks the Loading state first and readiness second. If either fails, nothing is
            // observed or written.
            if (suggestedProductsV2State.value is ApiResult.Loading) return@launch
            if (!suggestedProductsUseCase.isReady()) return@launch

            InAppMessagingHelper.observeWithDefaultObserver(suggestedProductsV2State)
            suggestedProductsV2State.value = suggestedProductsUseCase.fetchData()
        }
    }

    fun getTrendingProducts() {
        viewModelScope.launch {
            if (trendingProductsState.value is ApiResult.Loading) return@launch
            // Returns without a request when the use case reports that it is not active.
            if (!trendingProductsUseCase.isActive()) return@launch

            InAppMessagingHelper.observeWithDefaultObserver(trendingProductsState)
            trendingProductsState.value = trendingProductsUseCase.loadResult()
        }
    }

    fun setReminder(ixviVoPayloadUiModel: IxviVoPayload) {
        viewModelScope.launch {
            // The payload is unregistered before the submit call. The branches below then register
            // it again, unregister it again, or remove it, depending on the result.
            promotionProductsUseCase.unregister(ixviVoPayloadUiModel)

            when (val result = setReminderPromotionUseCase.submit(
                ixviVoPayloadUiModel.promotionPeriod.id,
                ixviVoPayloadUiModel.sku
            )) {
                is ApiResult.Failure -> {
                    // A new Failure is built from the same fields because the result's type
                    // parameter differs from the IxviVoPayload one held by reminderState.
                    reminderState.value = ApiResult.Failure(
                        result.throwable,
                        result.responseCode,
                        result.message,
                        result.errorJsonObj
                    )

                    // On failure, the registration removed above is restored.
                    promotionProductsUseCase.register(
                        ixviVoPayloadUiModel
                    )
                }
                is ApiResult.Loading -> {
                    // A Loading result writes nothing to reminderState. It only attaches the
                    // observer and unregisters the payload again.
                    InAppMessagingHelper.observeWithDefaultObserver(reminderState)

                    promotionProductsUseCase.unregister(
                        ixviVoPayloadUiModel
                    )
                }
                is ApiResult.Success -> {
                    // Success carries the payload that was passed in, not any data from the submit
                    // result.
                    reminderState.value = ApiResult.Success(ixviVoPayloadUiModel)

                    promotionProductsUseCase.remove(
                        ixviVoPayloadUiModel
                    )
                }
            }
        }
    }
}
