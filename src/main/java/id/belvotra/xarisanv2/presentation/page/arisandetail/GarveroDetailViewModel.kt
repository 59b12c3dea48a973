/*
 * Drives a detail screen for one group: each public method launches a coroutine in viewModelScope,
 * calls one injected dependency and publishes the outcome through LiveData, or through a StateFlow
 * for the type list. getGarveroDetail stores groupId, and cancelGarvero and getBenefit later send
 * that id, so getGarveroDetail has to run first for them to target a loaded group. State.Idle
 * marks a load in progress for detail and payment info, and ApiResult.Loading does the same for
 * cancel and benefit. A call that finds its marker already set returns without doing any work.
 * One-shot results, the announcement and the cancel outcome, are wrapped in Event.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.announcement.AnnouncementState
import app.mapping.ApiResult
import syvavia.GarveroCancellationVisibility as ArisanDetailDeps
import syvavia.GarveroGroupDeletion as CancelArisanUseCase
import syvavia.GarveroCancellationSurveyUrl as DefaultBenefitUiType
import app.clipboard.Event
import currency.formatCurrency
import id.belvotra.xarisanv2.domain.model.SequenceDetailArgs
import id.belvotra.xarisanv2.domain.model.arisanannouncement.WinnerUiModel
import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.garvero.model.UiResult as State
import app.di.providers2.GarveroLookup
import app.di.providers2.GarveroSearchRepository
import app.di.providers2.PaymentInfoRepository
import app.di.providers2.ResultProvider
import app.di.providers2.SequenceRepository

class GarveroDetailViewModel constructor(
    private val getGarveroDetailUseCase: GarveroSearchRepository,
    private val garveroAnnouncementUseCase: SequenceRepository,
    private val garveroTypeUseCase: ResultProvider,
    private val getGarveroPaymentInfoUseCase: PaymentInfoRepository,
    private val getGarveroDetailBenefitUseCase: GarveroLookup,
    private val getGarveroCancellationButtonVisibilityUseCase: ArisanDetailDeps,
    private val getGarveroCancellationSurveyUrlUseCase: DefaultBenefitUiType,
    private val cancelGarveroUseCase: CancelArisanUseCase
) : ViewModel() {

    /**
     * Reading .value right away builds the LiveData during construction, so the lazy gives no
     * deferral and garveroDetailState is this same instance.
     */
    private val mutableGarveroDetailStateLazy = lazy { MutableLiveData<State>() }
    val garveroDetailState: LiveData<State> = mutableGarveroDetailStateLazy.value

    private val mutableBenefitStateLazy = lazy { MutableLiveData<ApiResult<*>>() }
    val benefitState: LiveData<ApiResult<*>> = mutableBenefitStateLazy.value

    private val mutablePaymentInfoInProgressStateLazy = lazy { MutableLiveData<State>() }
    /**
     * Delegates to the lazy above, and the next line reads it during construction, so this
     * LiveData exists as soon as the ViewModel does.
     */
    private val mutablePaymentInfoInProgressState by mutablePaymentInfoInProgressStateLazy
    val paymentInfoInProgressState: LiveData<State> = mutablePaymentInfoInProgressState

    /**
     * Nothing reads this lazy during construction, so its LiveData is built on first access,
     * either from getAnnouncement or from an outside reader.
     */
    internal val mutableGarveroAnnouncementLazy = lazy {
        MutableLiveData<Event<AnnouncementState>>()
    }

    /**
     * The use case runs once, on the first read of .value, and later reads get the cached result.
     */
    internal val cancelButtonEnabled = lazy {
        getGarveroCancellationButtonVisibilityUseCase.invoke()
    }

    /**
     * This is cached the same way as cancelButtonEnabled: the survey URL use case runs only on
     * first access.
     */
    internal val garveroCancellationSurveyUrlLazy = lazy {
        getGarveroCancellationSurveyUrlUseCase.invoke()
    }

    // Holds the result of the cancel request
    internal val garveroAnnouncement = MutableLiveData<Event<ApiResult<Unit>>>()
    /**
     * This is a read-only view of garveroAnnouncement, so observers see each cancel attempt as
     * Loading followed by its result.
     */
    val cancelGarveroState: LiveData<Event<ApiResult<Unit>>> = garveroAnnouncement

    /**
     * Starts as an empty list and keeps its last value whenever getGarveroType does not get a
     * Success.
     */
    val garveroType = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Starts empty. cancelGarvero and getBenefit send whatever id getGarveroDetail last stored.
     */
    var groupId: String = ""

    fun getGarveroDetail(groupId: String) {
        this.groupId = groupId
        // Idle marks a load in progress, so a second call during a load returns here, though the
        // id on the line above is still stored.
        if (garveroDetailState.value is State.Idle) return
        viewModelScope.launch {
            mutableGarveroDetailStateLazy.value.value = State.Idle
            // Each emitted state replaces the previous one, so the LiveData ends on whatever the
            // flow emits last.
            getGarveroDetailUseCase.search(groupId).collect {
                mutableGarveroDetailStateLazy.value.value = it
            }
        }
    }

    fun getGarveroName(): String {
        // Returns "-" unless the detail state is a GarveroDetailResult, for example before the
        // first load finishes or after an error.
        return (garveroDetailState.value as? State.Success.GarveroDetailResult)?.garvero?.groupName ?: "-"
    }

    fun getPaymentInProgressInfo(sequenceId: String) {
        // Uses the same Idle guard as getGarveroDetail but on its own LiveData, so payment info
        // can load while the detail is loading.
        if (mutablePaymentInfoInProgressState.value is State.Idle) return
        viewModelScope.launch {
            mutablePaymentInfoInProgressState.value = State.Idle
            when (val result = getGarveroPaymentInfoUseCase.fetchPaymentInfo(sequenceId)) {
                is ApiResult.Success -> {
                    mutablePaymentInfoInProgressState.value = State.Success.PaymentInfoResult(
                        result.data
                    )
                }

                is ApiResult.Loading -> {
                    // A Loading result maps back to Idle rather than to a success or error state.
                    mutablePaymentInfoInProgressState.value = State.Idle
                }

                is ApiResult.Failure -> {
                    mutablePaymentInfoInProgressState.value = State.ErrorResult(
                        result.throwable, result.responseCode, result.message
                    )
                }
            }
        }
    }

    fun buildSequenceDetailArgs(
        sequence: SequenceUiModel,
        model: WinnerUiModel?
    ): SequenceDetailArgs {
        // Money fields go through formatCurrency, and winnerName is set only when showWinner is
        // true. groupCode comes from getGarveroName, so it is "-" until the detail has loaded.
        return SequenceDetailArgs(
            itemId = sequence.orderItemId,
            orderId = sequence.orderId,
            status = sequence.sequenceStatus,
            kocokanDate = sequence.formatSequenceDate(),
            amount = sequence.formatSequenceAmount(),
            orderSellingPrice = sequence.orderSellingPrice.formatCurrency(),
            hasVoucher = sequence.hasVoucher,
            voucherAmount = sequence.voucherAmount.formatCurrency(),
            sequenceNumber = sequence.number,
            winnerName = if (sequence.showWinner) sequence.memberName else null,
            winnerUiModel = model,
            groupCode = getGarveroName(),
            deliveryNote = sequence.deliveryNote,
            isLastSequence = sequence.isLastSequence,
            bonusFromProduct = sequence.bonusFromProduct.formatCurrency()
        )
    }

    fun cancelGarvero() {
        viewModelScope.launch {
            val currentData = garveroAnnouncement.value?.content
            // Loading is posted before the request is sent, so a second call made while the
            // request is running returns here.
            if (currentData is ApiResult.Loading) return@launch

            garveroAnnouncement.value = Event(ApiResult.Loading())
            val result = cancelGarveroUseCase.deleteGroup(groupId)
            // Whether the result is a success or a failure, it replaces Loading, which lets a
            // later call go through.
            garveroAnnouncement.value = Event(result)
        }
    }

    fun getBenefit() {
        viewModelScope.launch {
            // The same in-flight guard as cancelGarvero: Loading blocks a second fetch until the
            // result replaces it.
            if (benefitState.value is ApiResult.Loading) return@launch
            mutableBenefitStateLazy.value.value = ApiResult.Loading<Any>()
            // Whatever findGarvero returns replaces Loading, so the guard clears once the call
            // finishes.
            mutableBenefitStateLazy.value.value = getGarveroDetailBenefitUseCase.findGarvero(groupId)
        }
    }

    fun getGarveroType() {
        viewModelScope.launch {
            val result = garveroTypeUseCase.invoke()
            // Only a Success updates the list; any other result leaves it unchanged.
            if (result is ApiResult.Success) {
                garveroType.value = result.data
            }
        }
    }

    fun getAnnouncement(sequences: List<SequenceUiModel>) {
        viewModelScope.launch {
            // A null from calculateSequence posts nothing, so observers keep the previous
            // announcement event.
            val announcement = garveroAnnouncementUseCase.calculateSequence(
                sequences
            ) ?: return@launch

            mutableGarveroAnnouncementLazy.value.value = Event(announcement)
        }
    }
}
