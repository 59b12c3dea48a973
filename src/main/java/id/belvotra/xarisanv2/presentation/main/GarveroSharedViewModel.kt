/*
 * Holds the state that the screens of one group-registration flow share, centred on a single
 * GroupRegistrationUiModel kept in registrationModel. Members are first gathered in
 * tempSelectedMembers from contacts or earlier members and then merged into the model by
 * commitTempSelectedMembers. Members that need an order go out as one-shot events on
 * orderApiTriggerListener. The promotion limit, the voucher check and the "ready to check out"
 * flag are all worked out from the same model. Reservation, draft saving and draft deletion run in
 * viewModelScope and report through LiveData events or callbacks, and many later members are only
 * other names for the same state.
 */
package id.belvotra.xarisanv2.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult
import app.di.providers2.ResultFetcher as GarveroPromotionLimitUseCase
import app.di.providers2.ResultProvider as GarveroTypeUseCase
import app.di.providers2.ConfigProvider as GetRewardBenefitNudgesConfigUseCase
import app.arisanorder.GarveroOrderState
import com.useinsider.insider.b_2
import com.useinsider.insider.s_2
import app.garvero.skuinfo.RewardBenefitNudgesConfig
import app.dispatch.DispatcherProvider
import mellenex.MelleNexStore as ArisanDraftUseCase
import emoji.EmojiStripper
import id.belvotra.toolkit.helper.combineWith
import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam
import id.belvotra.xarisanv2.domain.model.groupregistration.Address
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import id.belvotra.xarisanv2.utils.utility.AddContactNavSource
import app.config.remote.GarveroInfoUrlSource as GetGarveroInfoUrlUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import extensions.refreshLiveData as notifyObserver
import app.verification.api.SessionTokenSource as PostMissionTaskEventUseCase
import app.garvero.model.GarveroBenefitUiModel
import app.garvero.model.GarveroPromotionLimit
import app.garvero.model.ContactAddMemberUiModel
import app.garvero.model.PermissionResultUIModel
import id.belvotra.xarisanv2.domain.model.AvailableKocokanDateUiModel as DateUiModel
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel as GarveroType
import app.di.providers2.FlagProvider as NonRewardNudgeEnabledUseCase
import app.prefs.SharedPrefsPreferenceStore as PrefsStore
import product.ReserveProductEvent
import product.SelectedProductStockHandler
import app.purchase.CyroViaSource as ReserveProductUseCase
import garvero.DraftRkaUiModel
import app.productdetail.config.NonRewardSkuInfoSupplier as GetNonRewardSKUConfigUseCase
import app.voucher.storage.VoucherSharedData
import analytics2.AnalyticsTracker as ArisanEventTracker
import app.voucher4.VoucherValidator as ValidateVoucherUseCase
import app.clipboard.Event
import validation.VoucherValidationState
import java.net.HttpURLConnection
import java.util.Date
import java.util.UUID

/**
 * Mission events run in appScope and not viewModelScope, so they keep running after this ViewModel
 * is cleared.
 */
class GarveroSharedViewModel(
  pref: PrefsStore,
  val dispatcherProvider: DispatcherProvider,
  private val promoLimitUseCase: GarveroPromotionLimitUseCase,
  private val emojiStripper: EmojiStripper,
  private val postMissionTaskEventUseCase: PostMissionTaskEventUseCase,
  private val validateGarveroVoucherUseCase: ValidateVoucherUseCase<GarveroVoucherValidationParam>,
  private val voucherSharedData: VoucherSharedData,
  private val reserveProductUseCase: ReserveProductUseCase,
  val selectedProductStockHandler: SelectedProductStockHandler,
  private val garveroTypeUseCase: GarveroTypeUseCase,
  private val eventTracker: ArisanEventTracker,
  private val getGarveroInfoUrlUseCase: GetGarveroInfoUrlUseCase,
  private val getRewardBenefitNudgesConfigUseCase: GetRewardBenefitNudgesConfigUseCase,
  private val draftUseCase: ArisanDraftUseCase,
  private val isNonRewardNudgeEnabledUseCase: NonRewardNudgeEnabledUseCase,
  private val getNonRewardSKUConfigUseCase: GetNonRewardSKUConfigUseCase,
  private val appScope: CoroutineScope,
) : ViewModel() {
  /**
   * Each lazy value calls its use case once, on first access, and is then reused for the whole
   * life of the ViewModel.
   */
  val garveroInfoUrl by lazy { getGarveroInfoUrlUseCase() }
  val rewardBenefitNudgesConfig by lazy { getRewardBenefitNudgesConfigUseCase() }
  val nonRewardSKUConfig by lazy { getNonRewardSKUConfigUseCase() }
  val isNudgeEnable by lazy { isNonRewardNudgeEnabledUseCase() }

  /**
   * Many members change this model's objects in place, so the reference stays the same, and then
   * call notifyObserver on it so its observers are told.
   */
  private val registrationModel = MutableLiveData<GroupRegistrationUiModel>()

  private val _reserveProductState by lazy { MutableLiveData<Event<ReserveProductEvent>>() }
  val numberOfAddedMember by lazy { MediatorLiveData<Int>() }
  val garveroTypeState = MutableStateFlow(listOf<GarveroType>())
  /**
   * Device-clock time in ms at which the reservation ends; it stays 0 until a reservation
   * succeeds.
   */
  private var reserveExpiryMillis = 0L

  /**
   * Indicate current editing index
   * Will be used to keep track of address editing
   */
  var selectedMemberIndex = -1
  /** The garvero type picked on the dashboard; -1 when none is picked. */
  var selectedGarveroTypeId = -1
  /**
   * Starts with zeros and an empty list until a screen replaces it.
   */
  var draftRka: DraftRkaUiModel = DraftRkaUiModel(0L, 0L, emptyList())
  var addContactNavSource: AddContactNavSource = AddContactNavSource.NO_SOURCE
  var isInitialState = true
  var benefitUiModel: GarveroBenefitUiModel? = null

  // Temporary list for selected member
  val tempSelectedMembers = MutableLiveData<List<Member>>()
  val permissionResultUIModel by lazy { MutableLiveData<PermissionResultUIModel>() }
  val selectedFirstKocokanDate by lazy { MutableLiveData<DateUiModel>() }
  val selectedDeliveryDate by lazy { MutableLiveData<Date>() }
  val orderApiTriggerListener by lazy { MediatorLiveData<Event<List<Member>>>() }

  private val _promotionLimitState by lazy { MutableLiveData<ApiResult<GarveroPromotionLimit>>() }

  private val promotionLimitLive: LiveData<ApiResult<GarveroPromotionLimit>> = _promotionLimitState

  // true if promotion item in this draft exceed the limit
  val isExceedPromotionLimit =
    registrationModel.combineWith(promotionLimitLive) { model, promoLimit ->
      when (promoLimit) {
        is ApiResult.Success -> {
          // For example, if the limit for the group's period is 3 and calculatePromoItems gives 4,
          // this is true. With no limit for the period, or no model, the promo count counts as 0
          // or the check gives false.
          val isLimitExceed =
            promoLimit.data.findLimitByPeriod(garveroMemberCount)?.let { limit ->
              (model?.calculatePromoItems() ?: 0) > limit
            } ?: false
          isLimitExceed
        }
        // While the limit is not loaded or could not be loaded, nothing counts as exceeded, so
        // checkout is not blocked.
        null, is ApiResult.Loading, is ApiResult.Failure -> false
      }
    }.distinctUntilChanged()

  /**
   * True only when there is a model, the limit state is known and not exceeded, every order is
   * created and every selected product can be bought. Any null input gives false.
   */
  val isMelleNexCompleted =
    registrationModel.combineWith(isExceedPromotionLimit) { model, isLimitExceeded ->
      model?.run {
        isLimitExceeded?.let { exceeded ->
          isAllOrderCreated() && !exceeded && isAllSelectedProductReadyToPurchase()
        }
      } ?: false
    }.distinctUntilChanged()

  private val _validateVoucherState by lazy { MutableLiveData<VoucherValidationState>() }

  init {
    // Whatever the model holds at construction is sent once more before numberOfAddedMember
    // subscribes to it.
    registrationModel.notifyObserver()
    numberOfAddedMember.addSource(registrationModel) {
      // With no model yet this gives -1, not 0, so observers can tell "no draft" apart from "no
      // members with data".
      numberOfAddedMember.value = registrationModel.value?.getNumberOfMembersHaveData() ?: -1
    }
    currentMembers?.let { members ->
      // only members whose type ordinal is 4 to 7 get the non-reward flag
      members.filter {
        when (it.type.ordinal) {
          4, 5, 6, 7 -> true
          else -> false
        }
      }.forEach { member ->
        member.item.isNonReward = isNudgeEnable && nonRewardSKUConfig.skuList.contains(member.item.sku)
      }
    }
    registrationModel.notifyObserver()
  }

  /**
   * With no model yet, the period is taken as 5, and that value is used when the promotion limit
   * is looked up.
   */
  private val garveroMemberCount
    get() = (registrationModel.value?.garveroMemberCount ?: 5)

  private val currentModel: GroupRegistrationUiModel?
    get() = registrationModel.value
  val currentMembers: List<Member>?
    get() = registrationModel.value?.members

  /**
   * Only a successful result is emitted. A failure leaves the earlier list in garveroTypeState as
   * it was.
   */
  fun getGarveroType() = viewModelScope.launch {
    val result = garveroTypeUseCase()
    if (result is ApiResult.Success) {
      garveroTypeState.emit(result.data)
    }
  }

  /**
   * Works as a toggle: a contact that is already selected is removed, matched by its cleaned phone
   * number, and any other contact is added.
   */
  fun setTempSelectedMemberByContact(contact: ContactAddMemberUiModel) {
    // All whitespace and dashes are removed, so "0812 345-678" becomes "0812345678". The same form
    // is used when a contact is matched for removal.
    val cleanedPhoneNumber = contact.phoneNumber.replace("\\s".toRegex(), "").replace("-", "")
    var cleanedContactName = emojiStripper.removeAllEmojis(contact.contactName)

    // Only ASCII letters, digits, apostrophes and spaces are kept, so "Ana-Maria!" becomes
    // "AnaMaria". The result is then cut to at most 70 characters.
    cleanedContactName = cleanedContactName.replace("[^A-Za-z0-9' ]".toRegex(), "")
    cleanedContactName = cleanedContactName.substring(0, cleanedContactName.length.coerceAtMost(70))
    // A name that ends up empty or made only of digits and spaces, such as "123 456", is replaced
    // by "-".
    if (cleanedContactName.isNullOrEmpty() || cleanedContactName.matches("^[0-9 ]*$".toRegex())) cleanedContactName = "-"

    val newMember = Member(
      fullName = cleanedContactName,
      phoneNumber = cleanedPhoneNumber,
      thumbnailUri = contact.thumbnailUri,
      isContact = true,
    )
    val currentSelected = tempSelectedMembers.value?.toMutableList() ?: mutableListOf()
    if (contact.isSelected) {
      currentSelected.removeAll { it.phoneNumber == newMember.phoneNumber }
    } else {
      currentSelected.add(newMember)
    }
    tempSelectedMembers.value = currentSelected
  }

  /**
   * Same toggle as for contacts: selected=true removes by phone number and false adds. Only the
   * address, name, phone, mum-address flag and timestamp are copied over.
   */
  fun setTempSelectedMembersByPrevMember(member: Member, selected: Boolean) {
    val newMember = Member(
      address = member.address,
      fullName = member.fullName,
      phoneNumber = member.phoneNumber,
      isMumAddress = member.isMumAddress,
      updatedTimestamp = member.updatedTimestamp,
    )

    val currentSelected = tempSelectedMembers.value?.toMutableList() ?: mutableListOf()
    if (selected) {
      currentSelected.removeAll { it.phoneNumber == newMember.phoneNumber }
    } else {
      currentSelected.add(newMember)
    }
    tempSelectedMembers.value = currentSelected
  }

  /**
   * If no model exists yet, an empty one is made first. The model is updated with postValue, so it
   * changes later on the main thread, while the temporary list is cleared at once.
   */
  fun commitTempSelectedMembers() {
    val model = registrationModel.value ?: GroupRegistrationUiModel()
    model.addMembers((tempSelectedMembers.value ?: listOf()))
    registrationModel.postValue(model)
    tempSelectedMembers.value = listOf()
  }

  /**
   * selectedMemberIndex must point at an existing member. When there are members, List.get throws
   * on -1 or on an index past the end.
   */
  fun updateMemberAddress(address: Address, isMumAddress: Boolean) {
    currentMembers?.get(selectedMemberIndex)?.also {
      it.address = address
      it.isMumAddress = isMumAddress
    }
    registrationModel.notifyObserver()
  }

  /**
   * Only a voucher whose service type is "GARVERO" is taken, and the shared copy is then cleared
   * so it is applied once. Vouchers for other services stay in the shared data.
   */
  fun applyVoucherFromSharedData() {
    voucherSharedData.getSelectedVoucher()?.let { shared ->
      if (shared.serviceType == "GARVERO") {
        registrationModel.value = registrationModel.value?.copy(voucher = shared)
        voucherSharedData.setSelectedVoucher(null)
      }
    }
  }

  /**
   * Gives NoVoucher or MissingSku without any network call. Otherwise the voucher code and the
   * added SKUs are validated against the server.
   */
  fun computeGarveroVoucherValidationState() {
    val currentModel = registrationModel.value ?: return
    if (!currentModel.isHaveVoucherCode()) {
      voucherValidationState().value = VoucherValidationState.NoVoucher
      return
    }
    if (!currentModel.isAllMemberHaveSku()) {
      voucherValidationState().value = VoucherValidationState.MissingSku
      return
    }

    val validationParam = GarveroVoucherValidationParam(currentModel.voucher?.code ?: "", currentModel.getAddedSkus())
    val paramHash = validationParam.hashCode()

    // If the current Valid, Invalid or Loading state has the same hash as this code and SKU list,
    // the request is not made again. Error and the other states carry no hash, so they always lead
    // to a new request.
    when (val value = voucherValidationState().value) {
      is VoucherValidationState.Invalid,
      is VoucherValidationState.Valid,
      is VoucherValidationState.Loading -> {
        if (value.hash() == paramHash) {
          return
        }
      }

      else -> {}
    }

    viewModelScope.launch {
      voucherValidationState().value = VoucherValidationState.Loading(paramHash)
      val validationResult = validateGarveroVoucherUseCase.validate(validationParam)
      voucherValidationState().value = when (validationResult) {
        is ApiResult.Success -> {
          VoucherValidationState.Valid(paramHash).also {
            // On success, the model's voucher is replaced by the one the server returned.
            registrationModel.value = registrationModel.value?.copy(voucher = validationResult.data)
          }
        }

        is ApiResult.Failure -> {
          when (validationResult.responseCode) {
            // A 406 response means the voucher is refused for these SKUs. The state keeps the
            // hash, so the same input is not checked again until the code or SKUs change.
            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> VoucherValidationState.Invalid(hash = paramHash)
            else -> VoucherValidationState.Error
          }
        }

        is ApiResult.Loading -> {
          // validate is expected to return only Success or Failure; a Loading result makes this
          // coroutine throw.
          throw IllegalStateException("validateGarveroVoucherUseCase should not trigger loading")
        }
      }
    }
  }

  fun triggerOrderForSelectedMember() {
    currentMembers?.get(selectedMemberIndex)?.let { member ->
      orderApiTriggerListener.value = Event(listOf(member))
    }
  }

  /**
   * Works on a copy of the stock map, so the handler's own counts are not reduced. Members sharing
   * a SKU get one less each: with stock 2 and three members on SKU A, they get 2, 1 and 0.
   */
  fun applyLocalProductStock() {
    currentMembers?.let { members ->
      val localProductStock = HashMap<String, Int?>(selectedProductStockHandler.localProductStock)
      members.forEach { member ->
        val sku = member.item.sku
        member.updatedTimestamp = System.currentTimeMillis()
        // A SKU missing from the map gives 0 remaining. Its entry stays null after minus, so later
        // members on that SKU also get 0.
        member.item.purchaseLimit.remainingPurchase = localProductStock[sku] ?: 0
        localProductStock[sku] = localProductStock[sku]?.minus(1)
      }
    }
    registrationModel.notifyObserver()
  }

  fun currentPromotionLimit(): Int? {
    return when (val promoLimit = promotionLimitLive.value) {
      is ApiResult.Success -> promoLimit.data.findLimitByPeriod(garveroMemberCount)
      else -> null
    }
  }

  /** Holds the limit that a refused registration (HTTP 406) names for its period. */
  fun setPromotionLimit(limitCount: Int, limitPeriod: Int) {
    // Replaces whatever getPromotionLimit fetched with this one entry, so isExceedPromotionLimit
    // and currentPromotionLimit are worked out again against it.
    _promotionLimitState.value =
      ApiResult.Success(GarveroPromotionLimit(listOf(GarveroPromotionLimit.PromotionLimit(limitPeriod, limitCount))))
  }

  fun currentDraftId(): String? = currentModel?.id

  fun periodCount(): Int = garveroMemberCount

  fun rewardNudgesConfig(): RewardBenefitNudgesConfig = rewardBenefitNudgesConfig

  fun numberOfAddedMember(): MediatorLiveData<Int> = numberOfAddedMember

  /** The group being registered, as it stands now (null before one is started or loaded). */
  val groupRegistration: GroupRegistrationUiModel? get() = registrationModel.value

  /** Device time (ms) at which the reserved products are released, set by reserveSelectedProducts. */
  val countdownEndMillis: Long get() = reserveExpiryMillis

  /** The server's id of the draft being registered, once it has one. */
  val draftId: String? get() = currentDraftId()

  /** The group being registered, as the screens of the flow observe it. */
  val groupRegistrationLiveData: LiveData<GroupRegistrationUiModel> get() = registrationModel

  // Set when the previous-member screen leaves, so on return it starts with no restored selection.
  private var contactSourceCleared = false

  fun setContactSourceCleared(cleared: Boolean) {
    contactSourceCleared = cleared
  }

  fun getContactSourceCleared(): Boolean = contactSourceCleared

  /** Tracks an analytics event of the group flow. */
  fun sendEvent(eventName: String, properties: Map<String, Any>?) {
    eventTracker.trackEvent(id.belvotra.analytic.model.Event(eventName, properties))
  }

  /** Whether the user already has as many drafts as allowed, so no new group can be started. */
  fun isDraftLimitExceeded(): Boolean = draftUseCase.isDraftLimitReached()

  /** A new group of the chosen type (one member slot a month), for the draft made under [draftId]. */
  fun initCreateUiModel(type: GarveroType, draftId: String) {
    // A blank draftId is stored as null. A type of 10 months gives 10 empty members and a period
    // of 10.
    registrationModel.value = GroupRegistrationUiModel(
      id = draftId.ifBlank { null },
      members = MutableList(type.months) { Member() },
      garveroMemberCount = type.months,
      garveroType = type.garveroType,
    )
  }

  fun getCreateUiModel(): GroupRegistrationUiModel = currentModel ?: GroupRegistrationUiModel()

  /** The draft id of the group being made, if the server has given one. */
  fun getContactPerson(): String? = currentDraftId()

  /** Keeps the id the server gave the new draft. */
  fun updateGroupInfoId(draftId: String) {
    // Builds a new empty model if there is none, so the id is still stored.
    registrationModel.value = getCreateUiModel().copy(id = draftId)
  }

  /** Starts a new, empty draft; the members picked so far stay in tempSelectedMembers. */
  fun clearDraft() {
    registrationModel.value = GroupRegistrationUiModel()
  }

  fun getPromotionLimit() {
    viewModelScope.launch {
      _promotionLimitState.value = promoLimitUseCase.fetchResult()
    }
  }

  fun trackMissionTask(eventName: String, entityId: UUID) {
    appScope.launch {
      // The number 3 is passed to the request as it stands.
      postMissionTaskEventUseCase.requestToken(eventName, 3, entityId)
    }
  }

  fun reserveProductEvents() = _reserveProductState

  fun voucherValidationState() = _validateVoucherState

  fun createOrdersAfterLoadDraft() {
    // Members are picked on the calling thread; the result goes out through postValue.
    val toOrder = currentMembers?.filter { it.isNeedCallOrderApi }
    viewModelScope.launch(dispatcherProvider.defaultDispatcher()) {
      toOrder?.let { members ->
        orderApiTriggerListener.postValue(Event(members))
      }
    }
  }

  /**
   * Only a successful delete goes on to the nested calls. Exceptions from both the check and the
   * inner call are caught, so neither ends the coroutine.
   */
  fun deleteDraftGarvero(uid: String) {
    viewModelScope.launch {
      val result = draftUseCase.deleteDraft(uid)
      if (result is ApiResult.Success) {
        // Insider SDK call
        val insider = b_2.c
        try {
          if (insider.k()) {
            val core = insider.a
            try {
              s_2.a(core.x)
            } catch (e: Exception) {
              core.k(e)
            }
          }
        } catch (e: Exception) {
          insider.a.k(e)
        }
      }
    }
  }

  fun isNudgeEnabled() = isNudgeEnable

  fun resetRegistrationModel() {
    // Stays null if there is no model yet.
    registrationModel.value = currentModel?.copy(voucher = null)
  }

  fun reserveSelectedProducts() {
    viewModelScope.launch {
      reserveProductEvents().value = Event(ReserveProductEvent.Loading)
      // If any member has no created order, the cast or the !! throws and an empty list is sent in
      // its place.
      val orders = kotlin.runCatching {
        currentModel!!.members.map { (it.stateOrder as GarveroOrderState.OrderCreated).order!! }
      }.getOrElse { listOf() }
      val garveroType = currentModel?.garveroType ?: ""

      when (val reserve = reserveProductUseCase.reservePurchases(orders, garveroType)) {
        is ApiResult.Success -> {
          val data = reserve.data
          // Purchase limits are checked before the error field, so a response with both is
          // reported as PurchaseLimit.
          if (!data.purchaseLimits.isNullOrEmpty()) {
            reserveProductEvents().value = Event(ReserveProductEvent.Failure.PurchaseLimit)
            val purchaseLimits = data.purchaseLimits.orEmpty()
            currentModel?.updatePurchaseLimit(purchaseLimits)
            // The server's remaining counts go into the handler's local stock by product code, and
            // applyLocalProductStock then shares them out over the members.
            purchaseLimits.forEach { limit ->
              selectedProductStockHandler.localProductStock[limit.productCode] = limit.remainingPurchase
            }
            applyLocalProductStock()
          } else if (data.error != null) {
            reserveProductEvents().value = Event(ReserveProductEvent.Failure.Error(data.error?.code, data.error?.message))
          } else {
            reserveProductEvents().value = Event(ReserveProductEvent.Success)
            // The server times are in seconds and are turned into an offset on the device clock.
            // With expiry 1000 s and server time 940 s, the reservation ends 60 000 ms after now.
            reserveExpiryMillis = (data.reserveExpiryTime * 1000) - (data.serverTime * 1000) + System.currentTimeMillis()
          }
        }

        is ApiResult.Failure -> {
          // The model and the stock are left as they were, and only the network failure is
          // reported.
          reserveProductEvents().value = Event(ReserveProductEvent.Failure.Network)
        }

        is ApiResult.Loading -> {}
      }
    }
  }

  fun retryFailedOrders() {
    // Like createOrdersAfterLoadDraft, the members are picked on the calling thread and then
    // posted from the default dispatcher.
    val failed = currentMembers?.filter { it.isFailedState }
    viewModelScope.launch(dispatcherProvider.defaultDispatcher()) {
      failed?.let { members ->
        orderApiTriggerListener.postValue(Event(members))
      }
    }
  }

  fun saveDraftGarvero(
    draftServerId: String,
    onSuccess: () -> Unit = {},
    onFailure: (ApiResult.Failure<Any>) -> Unit = {},
  ) {
    viewModelScope.launch {
      val model = currentModel
      // With no model, onFailure gets a Failure that wraps a NullPointerException, and nothing is
      // sent to the server.
      if (model == null) {
        onFailure(ApiResult.Failure(NullPointerException("Can't update, draft is null")))
        return@launch
      }

      // The copy with the server id is only sent. registrationModel keeps its own id;
      // updateGroupInfoId changes that.
      when (
        val result = draftUseCase.saveDraft(draftServerId, model.copy(id = draftServerId))
      ) {
        is ApiResult.Success -> {
          onSuccess()
        }

        is ApiResult.Failure -> {
          onFailure(result)
        }

        is ApiResult.Loading -> {
          // Not Implemented
        }
      }
    }
  }


  // Names the added-member page uses for the members above.

  /** The draft being edited, as the added-member page observes and changes it in place. */
  val draftData: MutableLiveData<GroupRegistrationUiModel> get() = registrationModel

  val currentDraft: GroupRegistrationUiModel? get() = currentModel

  /**
   * Replaces the model object, so every derived LiveData is worked out again from it.
   */
  fun updateDraft(model: GroupRegistrationUiModel) {
    registrationModel.value = model
  }

  /** Members whose orders are to be created; observed by the added-member page. */
  val membersEvent: LiveData<Event<List<Member>>> get() = orderApiTriggerListener

  val isPromoLimitExceeded: LiveData<Boolean> get() = isExceedPromotionLimit

  /** Next is enabled once every member's order is created, within the promotion limit. */
  val isCheckoutReady: LiveData<Boolean> get() = isMelleNexCompleted

  val voucherState: MutableLiveData<VoucherValidationState> get() = voucherValidationState()

  /** Reservation of the draft's products: Loading, then Success or a failure. */
  val orderEvent: LiveData<Event<ReserveProductEvent>> get() = reserveProductEvents()

  /**
   * Another name for benefitUiModel; both read and write the same field.
   */
  var garveroBenefit: GarveroBenefitUiModel?
    get() = benefitUiModel
    set(value) {
      benefitUiModel = value
    }

  val benefitToggle: RewardBenefitNudgesConfig get() = rewardBenefitNudgesConfig

  val promotionLimit: Int? get() = currentPromotionLimit()

  val informationUrl: String get() = garveroInfoUrl

  /** Creates the orders of members that have a product and an address but no order yet. */
  fun reserveProducts() = createOrdersAfterLoadDraft()

  /** Reserves the products of every created order; the page moves on when it succeeds. */
  fun submitOrder() = reserveSelectedProducts()

  /** Takes a voucher chosen on the voucher screens, then validates the draft's voucher again. */
  fun refreshCart() {
    applyVoucherFromSharedData()
    refresh()
  }

  /**
   * The voucher is removed first, so the check that follows gives NoVoucher.
   */
  fun removeVoucher() {
    resetRegistrationModel()
    refresh()
  }

  /** After the draft's members or products change, the voucher is validated again. */
  fun refresh() = computeGarveroVoucherValidationState()

  /**
   * Runs the same voucher check as refresh.
   */
  fun onMembersUpdated() = refresh()

  /** Whether the draft's total product price is shown: once every order is created (see isCheckoutReady). */
  val totalPriceState: LiveData<Boolean> get() = isMelleNexCompleted

  /** Emits the draft again, so whether checkout is ready is worked out again. */
  fun showHideCheckout() = registrationModel.notifyObserver()

  /**
   * Another name for saveDraftGarvero, with the same defaults that do nothing.
   */
  fun saveDraft(
    uid: String,
    onSuccess: () -> Unit = {},
    onFailure: (ApiResult.Failure<Any>) -> Unit = {},
  ) = saveDraftGarvero(uid, onSuccess, onFailure)

}
