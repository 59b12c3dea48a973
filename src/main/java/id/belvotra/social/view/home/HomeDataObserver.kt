/*
 * Home-screen view model that fetches and holds the data behind the home page (greeting banner,
 * points balance, campaign list, catalog tiles, important-info section, group count, Toko banner
 * eligibility and device registration), each exposed as its own LiveData. Each fetch method
 * launches a coroutine on a main-thread scope, and most first return early when their LiveData
 * already holds a Loading value. They then attach a default observer and set or post the result.
 * Configuration values such as the search bar variant, navigation config and collapsed-tile flag
 * are lazy, computed once on first read. The preference store supplies user id, access token and
 * phone number to several methods, and onCleared cancels the scope.
 */
package id.belvotra.social.view.home

import app.analytics.Analytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sellevex.GarveroGroupCountFetcher
import points.PointBalance
import points.PointBalanceMapper
import app.callback2.AsyncAction
import app.callback2.FlagProvider
import app.callback2.ItemsProvider
import app.callback2.TextProvider
import catalog2.CatalogInspirationCollections
import com.google.android.gms.tasks.Task
import config.provider.CenterBottomNavigationConfigProvider
import config.provider.CollapsedProductTileProvider
import config.provider.DrawerOnboardingUseCase
import config.provider.ExperimentRefresher
import config.provider.BelvotraTokoBannerProvider
import app.contract.AuthRepository
import app.datasource.ResultFetcher
import app.dispatch.DispatcherProvider
import app.clipboard.Event
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.profile.usecase.GetReferralIdentityUseCase
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import id.belvotra.social.models.State
import id.belvotra.social.models.home_page.DrawerOnboardingUiModel
import id.belvotra.social.models.home_page.MissionBannerUiModel
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.usecases.DrawerOnboardingUseCaseImpl
import id.belvotra.social.usecases.GetBannerSlidingListUseCase
import app.image3.ImageFormatter
import app.importantinfo.model.ImportantInfoContent
import catalog.inspiration.BooleanProvider
import app.login.data.ResultCallback
import app.login.data.StringSupplier
import app.mapping.ApiResult
import app.mapping.Mapper
import mission.SummaryMissionModel
import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import app.network.api.UserApi
import paylater.GetPaylaterInfoUseCase
import paylater.PaylaterScenarioInfoUseCase
import points.BelvotraPointRepository
import app.prefs.PreferenceStore
import app.referral2.ReferralResult
import app.contact.config.ReferralRepository
import app.talmezo.ConditionCheck
import app.talmezo.SuspendResultSource
import app.homepage.searchbar.HomepageSearchBarProvider
import app.data.session.AuthNotesFetcher
import app.settings.SettingsStore
import app.zenmero.ZenmeroResult
import app.home.sources.EnabledFlagSource
import app.home.sources.TrendingTileSource
import app.status.StatusSource
import repository2.CollectionRepository
import analytics2.AnalyticsTracker
import app.ui.state.TileUiModel
import app.verification.api.SettingsSource
import app.voucher2.VoucherCountSource
import catalog.inspiration.ResultFetcher as InspirationResultFetcher
import livedata.observeWithDefaultObserver
import id.belvotra.social.R
import id.belvotra.social.models.banner.BannerInfo
import id.belvotra.social.services.invokeService
import id.belvotra.xmapanpoint_api.data.dto.PointBalanceDto
import java.util.Calendar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Most collaborators are stored as properties, some internal so code in the same module can reach
 * them. drawerUseCase, getAnimateBinaankuHomeWidgetUseCase and getHomepageSearchBarPlaceUseCase
 * are plain parameters, read only by the initializers below.
 */
class HomeDataObserver(
    private val contentService: PostApi,
    private val connectionService: LeaderCommunityApi,
    internal val userService: UserApi,
    private val serviceWrapper: ServiceWrapper,
    private val resourceProvider: ImageFormatter,
    internal val msaPreferenceManager: PreferenceStore,
    private val belvotraPointRepository: BelvotraPointRepository,
    internal val syriRenRepository: CollectionRepository,
    internal val getNewMissionUseCase: SettingsSource,
    internal val countVoucherUseCase: VoucherCountSource,
    internal var zalvatroStaticUseCase: SuspendResultSource,
    private var myActiveGarveroCountUseCase: GarveroGroupCountFetcher,
    internal var setSegmentTileUseCase: ExperimentRefresher,
    private val urlConfig: SettingsStore,
    internal val getNudgeFloatingButtonUseCase: AuthNotesFetcher,
    private val getBelvotraBalanceUseCase: ResultFetcher,
    private val mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel: Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel>,
    internal val zenmeroEligibilityUseCase: GetPaylaterInfoUseCase,
    private var dispatcherProvider: DispatcherProvider,
    internal val keyToggleUseCase: AuthRepository,
    private val insiderSDKHelper: Analytics,
    internal val getPaylaterScenarioInfoUseCase: PaylaterScenarioInfoUseCase,
    private val belvotraEventAnalytics: AnalyticsTracker,
    internal val getReferralInfoUseCase: ReferralRepository,
    private val getIdBeforeLoginUseCase: StringSupplier,
    private val setIdBeforeLoginUseCase: ResultCallback,
    private val getVisibilityUseCase: BooleanProvider,
    private val getCollectionUseCase: InspirationResultFetcher,
    private val getImportantInfoVisibilityUseCase: FlagProvider,
    internal val getImportantInfoSectionTitleUseCase: TextProvider,
    private val getImportantInfoContentUseCase: ItemsProvider,
    private val checkUserEligibleSelfHelpSegmentUseCase: AsyncAction,
    internal val updateLocalExperimentsUseCase: EnabledFlagSource,
    internal val getShowAbleTilesUseCase: TrendingTileSource,
    drawerUseCase: DrawerOnboardingUseCaseImpl,
    private val refIdUseCase: GetReferralIdentityUseCase,
    private val isMemberGroceriesBelvotraTokoUseCase: StatusSource,
    getAnimateBinaankuHomeWidgetUseCase: ConditionCheck,
    getHomepageSearchBarPlaceUseCase: HomepageSearchBarProvider,
    private val getBelvotraTokoBannerUseCase: BelvotraTokoBannerProvider,
    private val getCenterBottomNavigationConfigUseCase: CenterBottomNavigationConfigProvider,
    internal val getCollapsedProductTileConfigUseCase: CollapsedProductTileProvider,
    private val getBannerSlidingListUseCase: GetBannerSlidingListUseCase,
    ) : ViewModel() {

    // MainScope runs on the main dispatcher, so the setValue calls inside launched blocks run on
    // the main thread, as LiveData.setValue requires. It is not tied to the view model on its own;
    // only the cancel in onCleared stops its coroutines.
    private val coroutineScope = MainScope()

    // Keeps the concrete implementation passed in, but exposes it only through the
    // DrawerOnboardingUseCase interface type.
    internal val drawerUseCase: DrawerOnboardingUseCase = drawerUseCase

    // Created on first access, so the LiveData exists only once some caller reads it.
    internal val fcmToken: MutableLiveData<Event<String>> by lazy {
        MutableLiveData()
    }

    // Starts with a default TileUiModel so an observer gets a value at once. homeStateLiveData is
    // the same mutable instance, not a read-only view.
    private val _homeStateLiveData = MutableLiveData<TileUiModel>(TileUiModel())
    val homeStateLiveData = _homeStateLiveData

    // Written only by getBelvotraPoint, whose Loading check reads this value.
    val pointLiveData = MutableLiveData<ApiResult<PointBalance>>()

    /** Whether the points count shows on the home tile; the count observer reads it on each update. */
    @JvmField
    val isPointsEnabled = MutableLiveData<Boolean>()

    // Nullable payload, so a posted null is a valid value distinct from no value yet.
    val missionBannerLiveData =
        MutableLiveData<MissionBannerUiModel?>()

    internal val newMissionLiveData =
        MutableLiveData<ApiResult<SummaryMissionModel>>()
    // Shares the State type with secondaryStateLiveData and tertiaryStateLiveData; of the three,
    // only tertiaryStateLiveData is written by the methods shown.
    val statusLiveData = MutableLiveData<State>()

    internal val secondaryStateLiveData: MutableLiveData<State> = MutableLiveData<State>()

    // The provider is called once, on first read, and its value is reused for the life of the view
    // model.
    val homepageSearchBarVariant by lazy {
        getHomepageSearchBarPlaceUseCase()
    }

    // Like the search bar variant, evaluated once on first read and cached.
    val animateBinaankuHomeWidget by lazy {
        getAnimateBinaankuHomeWidgetUseCase() }

    // Written by getMyActiveGarveroGroupCount, which also uses its Loading value as a guard
    // against overlapping fetches.
    val tertiaryStateLiveData: MutableLiveData<State> = MutableLiveData<State>()

    // region zenmero
    val eligibilityLiveData =
        MutableLiveData<ZenmeroResult>()
    val belvotraTokoBannerLiveData = MutableLiveData<ZenmeroResult>()
    private val _paylaterInfoLiveData =
        MutableLiveData<Event<PaylaterScenarioInfoModel?>>()
    val paylaterInfoLiveData = _paylaterInfoLiveData
    // endregion

    private val _onboardingLiveData =
        MutableLiveData<Event<Boolean?>>()
    val onboardingLiveData = _onboardingLiveData

    private val _nudgeLiveData =
        MutableLiveData<Event<Boolean?>>()
    val nudgeLiveData = _nudgeLiveData

    // region referral
    val scenarioLiveData: MutableLiveData<ReferralResult> =
        MutableLiveData<ReferralResult>().apply {
            // Starts as Idle so observers see a defined referral state before any result arrives.
            value = ReferralResult.Idle
        }
    // endregion

    val tileLiveData =
        MutableLiveData<ApiResult<CatalogInspirationCollections>>()

    // Starts as an empty list; getImportantInfoSection replaces it only when the section is
    // visible, so a hidden section keeps the previous list.
    private val _sectionListLiveData: MutableLiveData<List<ImportantInfoContent>> =
        MutableLiveData(emptyList())
    val sectionListLiveData = _sectionListLiveData

    // Read once on first access; later title changes are not picked up.
    val importantInfoSectionTitle by lazy {
        getImportantInfoSectionTitleUseCase.invoke()
    }

    /** Bottom Navigation Config */
    val centerBottomNavigationConfig by lazy { getCenterBottomNavigationConfigUseCase() }

    // Holds the self-help eligibility result from getImportantInfoSection, or Failure when the
    // section is hidden.
    private val _tokenLiveData =
        MutableLiveData<ApiResult<Void?>>()
    val tokenLiveData = _tokenLiveData

    // region belvotra toko banner
    val bannerLiveData =
        MutableLiveData<ApiResult<id.belvotra.social.models.banner.BelvotraTokoBanner?>?>()
    // endregion

    val campaignLiveData =
        MutableLiveData<ApiResult<java.util.ArrayList<CampaignItem>>?>()

    // Declared as Boolean so the provider's result is fixed at first read.
    val isProductTileCollapse : Boolean  by lazy {
        getCollapsedProductTileConfigUseCase()
    }

    // Lazily created; bannerUrl exposes the same instance, which constructBannerImageUrl posts to.
    private val _bannerUrl by lazy { MutableLiveData<String?>() }
    val bannerUrl = _bannerUrl

    val greetingText by lazy {
        MutableLiveData<String>()
    }

    val hasNewOnboardingDrawer by lazy {
        MutableLiveData<DrawerOnboardingUiModel?>()
    }

    // Does nothing when the task failed. On success, an empty token or device id stops everything,
    // including storing the token. Otherwise the token is stored before the phone-number check, so
    // it is saved even when no upload follows.
    fun onFcmTokenResult(deviceId: String, task: Task<*>) {
        if (!task.isSuccessful) {
            val exception = task.exception
            if (exception != null) {
                // a failed token request is not reported further
            }
        } else {
            // A successful result is cast to String?; a result of another type would throw here,
            // outside the try block below.
            val fcmToken = task.result as String?

            val debugMessage = "FCM Token:$fcmToken,Device ID:$deviceId"
            if (fcmToken.isNullOrEmpty() || deviceId.isEmpty()) {
                return
            }

            // Set fcm token in the shared pref
            msaPreferenceManager.setFcmToken(fcmToken)

            // Only a non-empty stored phone number leads to an upload; it must also parse as a
            // UUID.
            val phoneNumber = msaPreferenceManager.getPhoneNumber()

            if (!phoneNumber.isNullOrEmpty()) {
                try {
                    // UUID.fromString throws IllegalArgumentException on malformed input, which
                    // the catch below absorbs. The value is re-read from preferences rather than
                    // taken from phoneNumber.
                    val uuid = java.util.UUID.fromString(
                        msaPreferenceManager.getPhoneNumber().orEmpty()
                    )

                    // The device upload (uuid, device id and token) is handed over with its success
                    // and failure logs; serviceWrapper runs it.
                    serviceWrapper.invokeServiceWithNoReturn(
                        DeviceInfoUploadCall(this, uuid, fcmToken, deviceId),
                        DeviceInfoUploadSuccessAction(this, fcmToken, deviceId),
                        DeviceInfoUploadFailureAction(this)
                    )
                } catch (e: Exception) {
                    // a stored id that is not a valid UUID skips the upload
                }
            }
        }
    }

    // A non-blank access token is used directly as the identifier for both trackers. Otherwise a
    // referral id is requested. Only a ReferralIdResult success is tracked and saved as the device
    // id, with a null id turned into an empty string for the second tracker and the preference.
    // Any other result tracks nothing.
    suspend fun setAnalyticUserSession() {
        val phoneNumber = msaPreferenceManager.getAccessToken()

        if(!phoneNumber.isNullOrBlank()) {
            belvotraEventAnalytics.trackScreen(phoneNumber)
            insiderSDKHelper.trackScreen(phoneNumber)
        }else{
            // Passes 3 to invokeWithRetry, and the method suspends until that call returns.
            val result = refIdUseCase.invokeWithRetry(3)

            if (result is id.belvotra.profile.models.State.Success.ReferralIdResult) {
                belvotraEventAnalytics.trackScreen(result.data)
                insiderSDKHelper.trackScreen(result.data ?: "")
                msaPreferenceManager.setDeviceId(result.data ?: "")
            }
        }
    }

    // Posts Success with the banner only when the membership check succeeds and returns true. A
    // check that succeeds with false posts nothing, leaving the previous value. Any non-Success
    // result posts Failure.
    fun checkIsEligibleForBelvotraToko() {
        coroutineScope.launch {
            // Returns early while a previous check still holds Loading, so overlapping calls do
            // not both fetch.
            if (bannerLiveData.value is ApiResult.Loading) return@launch
            bannerLiveData.observeWithDefaultObserver()

            val apiResult = isMemberGroceriesBelvotraTokoUseCase.observeEnabled()
            when (apiResult) {
                is ApiResult.Success -> {
                    // postValue delivers later on the main thread, so a caller reading
                    // bannerLiveData right after this will not yet see the new value.
                    if (apiResult.data) {
                        getBelvotraTokoBannerUseCase()
                            .also { bannerLiveData.postValue(ApiResult.Success(it)) }
                    }
                }
                else -> bannerLiveData.postValue(ApiResult.Failure())
            }
        }
    }

    fun constructBannerImageUrl() {
        coroutineScope.launch {
            // invokeService sends the result to one of three handlers. The no-internet and
            // API-error handlers both post a null banner URL and the default greeting string, so
            // the screen gets a greeting either way.
            invokeService(
                serviceWrapper,
                { contentService.getBannerInfo() },
                onResponse = { info ->
                    val cal = Calendar.getInstance()
                    val hour = cal.get(Calendar.HOUR_OF_DAY)
                    val urlString = when {
                        // Chooses the banner by local hour of day: 9 gives morning, 14 gives
                        // afternoon, 17 gives evening, and 19 or 23 gives night.
                        hour in 0..11 -> info.morningBanner
                        hour in 12..15 -> info.afternoonBanner
                        hour in 16..18 -> info.eveningBanner
                        else -> info.nightBanner
                    }
                    val imageUrl = when {
                        // A blank banner path gives an empty URL, which the check below skips, so
                        // bannerUrl keeps its old value while the greeting is still posted.
                        urlString.isNotBlank() -> {
                            // Pick the image variant that matches the screen density bucket
                            val density = resourceProvider.getScale()
                            // Maps display scale to a density bucket: scale 1.0 gives mdpi, 2.625
                            // falls in the 2.0 to 3.0 range and gives xxhdpi, and 3.5 gives
                            // xxxhdpi.
                            val densityName = when {
                                density <= 1.0f -> "mdpi"
                                density <= 1.5f -> "hdpi"
                                density <= 2.0f -> "xhdpi"
                                density <= 3.0f -> "xxhdpi"
                                else -> "xxxhdpi"
                            }
                            // The base URL is joined to the path with no separator added. replace
                            // changes every ".png" occurrence, so at scale 2.0 "a.png" becomes
                            // "a-xhdpi.png"; a path without ".png" is used unchanged.
                            urlConfig.getBaseUrl() + urlString.replace(
                                ".png",
                                "-$densityName.png"
                            )
                        }

                        else -> ""
                    }
                    if (imageUrl.isNotBlank()) {
                        // Posted only for a non-blank URL; greetingText below is posted on every
                        // successful response.
                        bannerUrl.postValue(imageUrl)
                    }
                    greetingText.postValue(info.greetingText)
                },
                onNoInternet = { _: BannerInfo ->
                    bannerUrl.postValue(null)
                    this@HomeDataObserver.greetingText.postValue(
                        resourceProvider.format(R.string.default_greeting_text)
                    )
                },
                onApiError = { errorRequest: Throwable, _: Boolean ->
                    bannerUrl.postValue(null)
                    this@HomeDataObserver.greetingText.postValue(
                        resourceProvider.format(R.string.default_greeting_text)
                    )
                }
            )
        }
    }

    // Skips when a fetch is already Loading. Otherwise it fetches the collection only when the
    // visibility check passes, and sets Failure when hidden so observers can treat it like a
    // failed load.
    fun getCatalogInspiration() {
        coroutineScope.launch {
            if (tileLiveData.value is ApiResult.Loading) return@launch
            tileLiveData.observeWithDefaultObserver()

            if (getVisibilityUseCase()) {
                tileLiveData.setValue(getCollectionUseCase.fetch())
            } else {
                tileLiveData.setValue(ApiResult.Failure())
            }
        }
    }

    // When visible, it sets the content list first and then the eligibility result, attaching the
    // default observer before that result is set. When hidden, only tokenLiveData changes, to
    // Failure.
    fun getImportantInfoSection() {
        coroutineScope.launch {
            if (getImportantInfoVisibilityUseCase()) {
                sectionListLiveData.setValue(getImportantInfoContentUseCase())
                tokenLiveData.observeWithDefaultObserver()
                tokenLiveData.setValue(checkUserEligibleSelfHelpSegmentUseCase.run())
            } else {
                tokenLiveData.setValue(ApiResult.Failure())
            }
        }
    }

    // Has no Loading guard, so each call launches another fetch and the last one to finish wins.
    fun getListGaldeVio() {
        coroutineScope.launch {
            campaignLiveData.postValue(getBannerSlidingListUseCase())
        }
    }

    // A missing user id becomes an empty member id rather than skipping the request. On success
    // the inner result is cast to PointBalanceDto and mapped. A Failure is rebuilt field by field
    // because its type parameter must change to PointBalance. Any other result leaves the LiveData
    // unchanged.
    fun getBelvotraPoint() {
        coroutineScope.launch {
            if (pointLiveData.value is ApiResult.Loading) return@launch

            pointLiveData.observeWithDefaultObserver()
            val memberId = msaPreferenceManager.getUserId() ?: ""
            val result = belvotraPointRepository.getPointBalance(memberId)
            when (result) {
                is ApiResult.Success ->
                    PointBalanceMapper.map(
                        (result.data.result as PointBalanceDto).pointBalance
                    )
                        .also { pointLiveData.setValue(ApiResult.Success(it)) }
                is ApiResult.Failure -> pointLiveData.setValue(
                    ApiResult.Failure(
                        throwable = result.throwable,
                        responseCode = result.responseCode,
                        message = result.message,
                        errorJsonObj = result.errorJsonObj
                    )
                )
                else -> Unit
            }
        }
    }

    // When the toggle check for the user id returns true, nothing happens. Otherwise State.Loading
    // is set before the fetch, so a second call made while the first is pending returns at the
    // guard. The result then becomes State.Error, State.Loading or a GarveroCount state.
    fun getMyActiveGarveroGroupCount() {
        coroutineScope.launch {
            val shouldSkipThis = keyToggleUseCase
                .verifyCredentials(
                    msaPreferenceManager.getUserId().orEmpty(),
                    "ZenmeRoEligible"
                )
            if (shouldSkipThis) return@launch
            if (tertiaryStateLiveData.value is State.Loading) return@launch
            tertiaryStateLiveData.setValue(State.Loading)
            tertiaryStateLiveData.setValue(
                when (val result = myActiveGarveroCountUseCase.fetch()) {
                    is ApiResult.Failure -> State.Error()
                    is ApiResult.Loading -> State.Loading
                    is ApiResult.Success -> State.Success.GarveroCount(count = result.data.count)
                }
            )
        }
    }

    // HomeActivity builds this view model itself and calls this when it is destroyed.
    public override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine still running in the scope, so a fetch still in progress at this
        // point never writes its result.
        coroutineScope.cancel()
    }

    companion object {
        const val INITIAL_FLAG: Int = 0
        const val TAG_LOG = "HomeDataObserver"
    }
}
