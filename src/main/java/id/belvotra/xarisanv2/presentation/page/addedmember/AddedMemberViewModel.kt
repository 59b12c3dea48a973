/*
 * Backs the added-member page by turning use-case calls into LiveData and channel output. The
 * share link, benefit and draft detail each launch in viewModelScope, post Loading first and then
 * the use-case result. Order creation streams each state from the mapper flow into orderQueue as a
 * (memberId, state) pair. The mum-identity path first collects the user for the stored phone
 * number and builds a new order param from it. onCleared closes orderQueue, and from then on
 * sendOrderEvent drops states.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.garvero.model.GarveroBenefitUiModel
import app.arisanorder.GarveroOrderParam
import app.arisanorder.GarveroOrderState
import mellenex.MelleNexStore
import mellenex.GarveroInformationVisibilityFlag
import app.clipboard.Event
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.prefs.PreferenceStore
import app.profile.UserDataSource
import app.mapping.ApiResult
import app.di.providers2.GarveroDetailQuery
import app.di.providers2.ItemMapper
import app.di.providers2.StringResolver

class AddedMemberViewModel(
    private val msaPreferenceManager: PreferenceStore,
    private val createAndValidateOrderUseCase: ItemMapper,
    private val userUseCase: UserDataSource,
    private val getGarveroInformationVisibilityInDraftUseCase: GarveroInformationVisibilityFlag,
    private val getGarveroBenefitUseCase: GarveroDetailQuery,
    private val draftUseCase: MelleNexStore,
    private val shareMelleNexUseCase: StringResolver,
) : ViewModel() {

    /**
     * Lazy delegation means invoke runs on the first read only, and later reads, including
     * isShareDraftEnabled, reuse that value.
     */
    val _garveroInfoVisible by lazy {
        getGarveroInformationVisibilityInDraftUseCase.invoke()
    }

    // Pending (memberId, order state) updates
    internal val orderQueue =
        Channel<Pair<String, GarveroOrderState>>(capacity = Channel.BUFFERED)

    /**
     * Holds Success(null) rather than a query result when the selected member list is empty.
     */
    private val _garveroBenefit: MutableLiveData<ApiResult<GarveroBenefitUiModel?>> =
        MutableLiveData()
    val garveroBenefitState: LiveData<ApiResult<GarveroBenefitUiModel?>> = _garveroBenefit

    private var selectedMembers: List<String> = emptyList()

    private val _shareResult: MutableLiveData<Event<ApiResult<String>>> = MutableLiveData()
    val shareLinkState: LiveData<Event<ApiResult<String>>> = _shareResult

    /**
     * This starts with an Event already set, so an observer receives one value as soon as it
     * subscribes, before anything else posts.
     */
    private val _orderResult: MutableLiveData<Event<Any>> = MutableLiveData(
        Event(Any())
    )
    val orderResult: LiveData<Event<Any>> = _orderResult

    private val _draftDetail: MutableLiveData<ApiResult<GroupRegistrationUiModel>> =
        MutableLiveData()
    val draftDetailState: LiveData<ApiResult<GroupRegistrationUiModel>> = _draftDetail

    /**
     * Closing the channel makes isClosedForSend true, so sendOrderEvent skips later states instead
     * of calling send on a closed channel, which would throw.
     */
    override fun onCleared() {
        orderQueue.close()
    }

    /**
     * The Loading and result values are each wrapped in a new Event, so each is handled at most
     * once by an observer.
     */
    fun captureDraftShare(token: String) {
        viewModelScope.launch {
            _shareResult.value = Event(ApiResult.Loading())
            val resultDraftShare = shareMelleNexUseCase.resolveString(token)
            _shareResult.value = Event(resultDraftShare)
        }
    }

    fun getGarveroBenefit(selectedMembers: List<String>) {
        viewModelScope.launch {
            this@AddedMemberViewModel.selectedMembers = selectedMembers
            _garveroBenefit.value = ApiResult.Loading()
            // For example, emptyList() posts Loading and then Success(null) without calling
            // queryDetails.
            if (selectedMembers.isEmpty()) {
                _garveroBenefit.value = ApiResult.Success(null)
            } else {
                _garveroBenefit.value =
                    getGarveroBenefitUseCase.queryDetails(selectedMembers)
            }
        }
    }

    fun getDraftDetail(draftId: String) {
        viewModelScope.launch {
            // Skip while a draft request is still loading
            if (_draftDetail.value is ApiResult.Loading)
                return@launch

            // The Loading check and this assignment run before the first suspension, so a second
            // call made while the fetch is pending returns early. A finished Success or Failure
            // does not block a new request.
            _draftDetail.value = ApiResult.Loading()
            _draftDetail.value = draftUseCase.getDraftDetail(draftId)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun createAndValidateOrderWithMemberIdentity(
        memberId: String,
        productCode: GarveroOrderParam,
    ) {
        // This uses the caller's param unchanged, unlike the mum-identity path below.
        viewModelScope.launch {
            postOrder(memberId, productCode)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun createAndValidateOrderWithMumIdentity(
        memberId: String,
        productCode: GarveroOrderParam
    ) {
        viewModelScope.launch {
            // A null phone number is passed as an empty string. Each Success emission runs
            // postOrder, and collect waits for that order flow to finish before taking the next
            // user value.
            userUseCase.observeUser(msaPreferenceManager.getPhoneNumber() ?: "").collect {
                when (it) {
                    is ApiResult.Loading -> sendOrderEvent(memberId, GarveroOrderState.Loading)
                    is ApiResult.Success -> {
                        // Name and phone come from the user. Product code, address and period are
                        // copied from the passed param.
                        postOrder(
                            memberId,
                            GarveroOrderParam(
                                it.data.name,
                                it.data.phoneNumber,
                                productCode.productCode,
                                productCode.address,
                                productCode.garveroPeriod
                            )
                        )
                    }
                    is ApiResult.Failure -> sendOrderEvent(memberId, GarveroOrderState.Failed)
                }
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun postOrder(
        memberId: String,
        productCode: GarveroOrderParam,
    ) {
        // Each emitted order state is forwarded in emission order, tagged with the same memberId.
        createAndValidateOrderUseCase.mapItem(productCode).collect {
            sendOrderEvent(memberId, it)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun sendOrderEvent(memberId: String, orderState: GarveroOrderState) {
        // This check stops a send after onCleared has closed the channel.
        if (orderQueue.isClosedForSend.not()) {
            // With BUFFERED capacity, send suspends only when the buffer is full and no consumer
            // has taken the earlier pairs.
            orderQueue.send(memberId to orderState)
        }
    }


    // Names the added-member page uses for the members above.

    /** Asks the page to request the benefit again; it holds a value from the start. */
    val benefitRefreshEvent: LiveData<Event<Any>> get() = orderResult

    /** Set when the member list is shown, which requests the benefit again. */
    val memberListViewedEvent: MutableLiveData<Event<Any>> get() = _orderResult

    /** Whether the information menu of the draft page is shown (remote config). */
    val isShareDraftEnabled: Boolean get() = _garveroInfoVisible

    /** The benefit of the draft's products, with its committed total. */
    val productState: LiveData<ApiResult<GarveroBenefitUiModel?>> get() = garveroBenefitState

}
