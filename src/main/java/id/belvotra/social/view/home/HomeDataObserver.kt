package id.belvotra.social.view.home

import androidx.lifecycle.MutableLiveData
import garvero.MyActiveGarveroCountUseCase
import catalog.GetCollectionUseCase
import extensions.observeWithDefaultObserver
import featuretoggle.MetalyKeyToggleUseCase
import id.belvotra.social.R
import id.belvotra.social.models.State
import id.belvotra.social.models.banner.BannerInfo
import id.belvotra.social.models.banner.BelvotraTokoBanner
import id.belvotra.social.services.invokeService
import id.belvotra.social.usecases.GetBannerSlidingListUseCase
import id.belvotra.xmapanpoint_api.data.dto.PointBalanceDto
import java.util.Calendar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import mapantoko.IsMemberGroceriesBelvotraTokoUseCase
import app.mapping.ApiResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pointdata.MapanPointRepository
import pointmodel.PointBalance
import selfhelp.CheckUserEligibleSelfHelpSegmentUseCase

class HomeDataObserver : KoinComponent {

    private val coroutineScope = MainScope()

    private var contentService = ContentServiceFactory().provide()
    private var serviceWrapper = ServiceWrapperImpl()
    private val resourceProvider: ResourceProvider by inject()
    private val urlConfig: URLConfig by inject()

    private val msaPreferenceManager: MsaPreferenceManager by inject()
    private val isMemberGroceriesBelvotraTokoUseCase: IsMemberGroceriesBelvotraTokoUseCase by inject()
    private val checkUserEligibleSelfHelpSegmentUseCase: CheckUserEligibleSelfHelpSegmentUseCase by inject()
    private val getBelvotraTokoBannerUseCase: GetBelvotraTokoBannerUseCase by inject()
    private val myActiveGarveroCountUseCase: MyActiveGarveroCountUseCase by inject()

    private val getBannerSlidingListUseCase: GetBannerSlidingListUseCase by inject()
    private val getVisibilityUseCase: GetVisibilityUseCase by inject()
    private val getCollectionUseCase: GetCollectionUseCase by inject()
    private val belvotraPointRepository: MapanPointRepository by inject()

    private val getImportantInfoVisibilityUseCase: GetImportantInfoVisibilityUseCase by inject()
    private val getImportantInfoContentUseCase: GetImportantInfoContentUseCase by inject()
    private val keyToggleUseCase: MetalyKeyToggleUseCase by inject()

    private val bannerLiveData = MutableLiveData<ApiResult<BelvotraTokoBanner?>>()
    private val bannerUrlLazy = lazy { MutableLiveData<String>() }
    private val greetingText = lazy { MutableLiveData<String>() }
    private val campaignLiveData = MutableLiveData<BannerSlidingListState>()
    private val sectionListLiveData = MutableLiveData<List<ImportantInfo>>()

    private val tileLiveData = MutableLiveData<ApiResult<List<CitoCatalogDto>?>>()
    private val tokenLiveData = MutableLiveData<ApiResult<SelfHelpSegmentResult?>>()
    private val tertiaryStateLiveData: MutableLiveData<State> = MutableLiveData()
    private val pageLiveData = MutableLiveData<ApiResult<PointBalance>>()

    fun checkIsEligibleForBelvotraToko() {
        coroutineScope.launch {
            // This returns early when the check finds Loading, so a repeated call does not start a
            // second membership check. The guard runs before observing.
            if (bannerLiveData.d() is ApiResult.Loading) return@launch
            bannerLiveData.observeWithDefaultObserver()

            val apiResult = isMemberGroceriesBelvotraTokoUseCase.observeEnabled()
            when (apiResult) {
                is ApiResult.Success -> {
                    // For a non-member, nothing is posted and the banner keeps its previous value.
                    // Only a non-Success result posts Failure.
                    if (apiResult.data) {
                        getBelvotraTokoBannerUseCase()
                            .also { bannerLiveData.i(ApiResult.Success(it)) }
                    }
                }
                else -> bannerLiveData.i(ApiResult.Failure())
            }
        }
    }

    fun constructBannerImageUrl() {
        coroutineScope.launch {
            invokeService(
                serviceWrapper,
                { contentService.w() },
                onResponse = { info ->
                    val cal = Calendar.getInstance()
                    val hour = cal.get(Calendar.HOUR_OF_DAY)
                    val urlString = when {
                        // Hour ranges are inclusive and cover 0..23: 0-11 morning, 12-15
                        // afternoon, 16-18 evening, 19-23 night. For example, 17:30 gives hour 17
                        // and uses eveningBanner.
                        hour in 0..11 -> info.morningBanner
                        hour in 12..15 -> info.afternoonBanner
                        hour in 16..18 -> info.eveningBanner
                        else -> info.nightBanner
                    }
                    val imageUrl = when {
                        urlString.isNotBlank() -> {
                            // Pick the image variant that matches the screen density bucket
                            val density = resourceProvider.b()
                            // The bounds are inclusive upper limits, so 1.5 maps to hdpi and 2.625
                            // maps to xxhdpi. With 2.625, "promo.png" becomes "promo-xxhdpi.png".
                            val densityName = when {
                                density <= 1.0f -> "mdpi"
                                density <= 1.5f -> "hdpi"
                                density <= 2.0f -> "xhdpi"
                                density <= 3.0f -> "xxhdpi"
                                else -> "xxxhdpi"
                            }
                            // Every ".png" in the path gets the density suffix. A path without
                            // ".png" is used unchanged.
                            urlConfig.A() + urlString.replace(
                                ".png",
                                "-$densityName.png"
                            )
                        }

                        else -> ""
                    }
                    if (imageUrl.isNotBlank()) {
                        // A blank URL posts nothing here, so the banner keeps its previous value
                        // while the greeting text still updates.
                        bannerUrlLazy.value.i(imageUrl)
                    }
                    greetingText.value.i(info.greetingText)
                },
                onNoInternet = { _: BannerInfo ->
                    bannerUrlLazy.value.i(null)
                    this@HomeDataObserver.greetingText.value.i(
                        resourceProvider.a(R.string.default_greeting_text)
                    )
                },
                onApiError = { errorRequest: Throwable, _: Boolean ->
                    bannerUrlLazy.value.i(null)
                    this@HomeDataObserver.greetingText.value.i(
                        resourceProvider.a(R.string.default_greeting_text)
                    )
                }
            )
        }
    }

    fun getCatalogInspiration() {
        coroutineScope.launch {
            if (tileLiveData.d() is ApiResult.Loading) return@launch
            tileLiveData.observeWithDefaultObserver()

            // When visibility is off, the result is reported as Failure rather than as an empty
            // collection.
            if (getVisibilityUseCase()) {
                tileLiveData.k(getCollectionUseCase.fetch())
            } else {
                tileLiveData.k(ApiResult.Failure())
            }
        }
    }

    fun getImportantInfoSection() {
        coroutineScope.launch {
            // When the section is hidden, only the token result changes. The section list keeps
            // its previous value.
            if (getImportantInfoVisibilityUseCase()) {
                sectionListLiveData.k(getImportantInfoContentUseCase())
                // The token result is observed only on the visible branch, just before its value
                // is set.
                tokenLiveData.observeWithDefaultObserver()
                tokenLiveData.k(checkUserEligibleSelfHelpSegmentUseCase.run())
            } else {
                tokenLiveData.k(ApiResult.Failure())
            }
        }
    }

    fun getListGaldeVio() {
        coroutineScope.launch {
            campaignLiveData.i(getBannerSlidingListUseCase.fetch())
        }
    }

    fun getBelvotraPoint() {
        coroutineScope.launch {
            if (pageLiveData.d() is ApiResult.Loading) return@launch

            pageLiveData.observeWithDefaultObserver()
            val memberId = msaPreferenceManager.O() ?: ""
            val result = belvotraPointRepository.getPointBalance(memberId)
            // A Loading result from the repository posts nothing. A Failure is rebuilt field by
            // field so that every error detail is carried over.
            when (result) {
                is ApiResult.Success ->
                    PointBalanceMapper.map(
                        (result.data.result as PointBalanceDto).pointBalance
                    )
                        .also { pageLiveData.k(ApiResult.Success(it)) }
                is ApiResult.Failure -> pageLiveData.k(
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

    fun getMyActiveGarveroGroupCount() {
        coroutineScope.launch {
            // When this toggle is on, the count is never fetched and the state is left as it was.
            val shouldSkipThis = keyToggleUseCase
                .isEnabled(
                    userId = msaPreferenceManager.E(),
                    keyName = "ZenmeRoEligible"
                )
            if (shouldSkipThis) return@launch
            if (tertiaryStateLiveData.d() is State.Loading) return@launch
            // MainScope runs on the main thread, so no suspension happens between the check above
            // and this line. Any later call then sees Loading and returns instead of fetching
            // again.
            tertiaryStateLiveData.k(State.Loading)
            tertiaryStateLiveData.k(
                when (val result = myActiveGarveroCountUseCase.fetch()) {
                    is ApiResult.Failure -> State.Error()
                    is ApiResult.Loading -> State.Loading
                    is ApiResult.Success -> State.Success.GarveroCount(count = result.data.count)
                }
            )
        }
    }
}
