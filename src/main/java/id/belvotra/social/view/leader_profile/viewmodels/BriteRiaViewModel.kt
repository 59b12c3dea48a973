/*
 * ViewModel for a leader profile page: it loads the customer profile, the BriteRia record,
 * follower info, the balance and product tiles, and exposes fixed remote-config values. Three
 * nullable result flows feed pageState, where a null result shows as Loading. refresh() starts
 * three independent loads, and each is skipped while its own state is Loading.
 * uploadProfilePicture uploads an image and writes its URL into the cached BriteRia record,
 * fetching that record first if it is absent, then reloads it so later uploads start from the new
 * URL.
 */
package id.belvotra.social.view.leader_profile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.balance.BelvotraBalanceMutationUiModel
import app.clipboard.Event
import app.datasource.ResultFetcher
import app.home.sources.TrendingTileSource
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.profile.source.GetCustomerProfileUseCase
import app.support.AppUtils
import app.ui.state.TileUiModel
import app.upload2.UploadService
import config.RemoteConfig
import config.provider.CenterBottomNavigationConfigProvider
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.profile.models.profile.CustomerProfile
import id.belvotra.social.models.leaders.FollowerFollowingInfo
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import briteRia.BriteRiaService
import app.profile.fetch.BriteRiaService as BelvotraSocialBriteRiaService
import java.io.File

class BriteRiaViewModel(
    private var getBelvotraBalanceUseCase: ResultFetcher,
    private var getCustomerProfileUseCase: GetCustomerProfileUseCase,
    private val prefs: PreferenceStore,
    private val leaderFollowInteractionUseCase: BriteRiaService,
    private val uploadImageUseCase: UploadService,
    private val updateBriteRiaUseCase: BelvotraSocialBriteRiaService,
    private val remoteConfig: RemoteConfig,
    private val getCenterBottomNavigationConfigUseCase: CenterBottomNavigationConfigProvider,
    private val getShowAbleTilesUseCase: TrendingTileSource
) : ViewModel() {

    /**
     * Cached record that a profile-picture update is built on; null until a fetch succeeds, and a
     * failed fetch keeps the previous value.
     */
    private var briteRia: BriteRia? = null

    /**
     * Falls back to an empty string when no phone number is stored; it is passed to both
     * fetchBriteRia and fetchFollowerInfo.
     */
    val userId = prefs.getPhoneNumber() ?: ""

    /**
     * These remote-config values are read once, when the ViewModel is built, so later config
     * changes only appear in a new instance.
     */
    val myReferralButtonUrl = remoteConfig.getString("my_referral_button_url")
    val incomeAndBonusUrl = remoteConfig.getString("income_and_bonus_url")
    val incomeAndBonusButtonImgUrl = remoteConfig.getString("income_and_bonus_button_img_url")
    val bannerTransactionHistory = remoteConfig.getString("banner_transaction_history")
    val bravomexMatchmakingBannerUrl = remoteConfig.getString("bravomex_matchmaking_banner_url")

    /**
     * The provider runs on first access only, and its result is reused after that.
     */
    val centerBottomNavigationConfig by lazy {
        getCenterBottomNavigationConfigUseCase.invoke()
    }

    private val mutableProductTiles = MutableLiveData(TileUiModel())
    val productTiles: LiveData<TileUiModel> = mutableProductTiles

    /**
     * Each call starts a new load and replaces the whole TileUiModel, so whichever call finishes
     * last sets the shown tiles.
     */
    fun loadProductTiles() {
        viewModelScope.launch {
            val tiles = getShowAbleTilesUseCase.loadTrendingTiles()
            mutableProductTiles.value = TileUiModel(tiles = tiles)
        }
    }

    /**
     * True only when both the remote flag and prefs.isSoundEnabled() are true, for example false
     * when the flag is on but the preference is off; it is computed once.
     */
    val viewReportPostEnabled =
        remoteConfig.getBoolean("enable_view_report_post").let { prefs.isSoundEnabled() && it }

    private val mutableBalance = MutableLiveData<ApiResult<BelvotraBalanceMutationUiModel>>()
    val balance: LiveData<ApiResult<BelvotraBalanceMutationUiModel>> = mutableBalance

    private val mutableProfilePictureUpdate = MutableLiveData<Event<ApiResult<Unit>>>()
    val profilePictureUpdate: LiveData<Event<ApiResult<Unit>>> = mutableProfilePictureUpdate

    /**
     * Null means not yet requested; pageState shows it as Loading.
     */
    private val customerProfileState = AppUtils.createStateFlow<ApiResult<CustomerProfile>?>(null)
    private val briteRiaState = AppUtils.createStateFlow<ApiResult<BriteRia>?>(null)
    private val followerFollowingInfoState =
        AppUtils.createStateFlow<ApiResult<FollowerFollowingInfo>?>(null)

    /**
     * The getter builds a new combined flow and LiveData on every read, so the caller should read
     * it once and keep observing that one.
     */
    val pageState: LiveData<PageState>
        get() = combine(
            customerProfileState, briteRiaState, followerFollowingInfoState
        ) { customerProfileResult, briteRiaResult, followerFollowingInfoResult ->
            PageState(
                customerProfileState = customerProfileResult ?: ApiResult.Loading(),
                briteRiaState = briteRiaResult ?: ApiResult.Loading(),
                followerFollowingInfoState = followerFollowingInfoResult ?: ApiResult.Loading()
            )
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * From the main thread, viewModelScope's immediate dispatcher sets Loading before launch
     * returns, so a repeat call is skipped until the fetch completes.
     */
    private fun loadBriteRia() {
        if (briteRiaState.value is ApiResult.Loading) return
        viewModelScope.launch {
            briteRiaState.value = ApiResult.Loading()
            val result = leaderFollowInteractionUseCase.fetchBriteRia(userId)
            briteRiaState.value = result
            if (result is ApiResult.Success) {
                briteRia = result.data
            }
        }
    }

    /**
     * Both values go through postValue, so the Loading guard only sees Loading once the first post
     * has reached the main thread.
     */
    fun loadBelvotraBalance() {
        if (balance.value is ApiResult.Loading) return
        viewModelScope.launch {
            mutableBalance.postValue(ApiResult.Loading())
            mutableBalance.postValue(getBelvotraBalanceUseCase.fetch())
        }
    }

    /**
     * The three loads run at the same time and finish in any order, and pageState updates as each
     * result arrives.
     */
    fun refresh() {
        if (customerProfileState.value !is ApiResult.Loading) {
            viewModelScope.launch {
                customerProfileState.value = ApiResult.Loading()
                customerProfileState.emit(getCustomerProfileUseCase.getProfile())
            }
        }

        loadBriteRia()

        if (followerFollowingInfoState.value !is ApiResult.Loading) {
            viewModelScope.launch {
                followerFollowingInfoState.value = ApiResult.Loading()
                followerFollowingInfoState.emit(
                    leaderFollowInteractionUseCase.fetchFollowerInfo(
                        userId
                    )
                )
            }
        }
    }

    /**
     * A new upload is ignored while the last posted event still holds Loading; otherwise the steps
     * are upload, ensure the cached record exists, update the record, then post the result.
     */
    fun uploadProfilePicture(folderName: String, fileName: String, file: File) {
        if (mutableProfilePictureUpdate.value?.content is ApiResult.Loading) {
            return
        }

        viewModelScope.launch {
            mutableProfilePictureUpdate.value = Event(ApiResult.Loading())

            // The service takes the file before the file name, which is the reverse of this
            // method's parameters.
            val uploadResult = uploadImageUseCase.upload(folderName, file, fileName)
            when (uploadResult) {
                is ApiResult.Success -> {
                    // Without a cached leader profile, it is fetched first; a failed fetch is
                    // posted as the result.
                    val currentBriteRia = briteRia
                        ?: when (val fetched = leaderFollowInteractionUseCase.fetchBriteRia(userId)) {
                            is ApiResult.Success -> fetched.data.also { briteRia = it }
                            else -> {
                                // Only a Failure is reported. A Loading result returns without
                                // posting anything, so the Loading event stays as the last value.
                                if (fetched is ApiResult.Failure) {
                                    mutableProfilePictureUpdate.value = Event(
                                        ApiResult.Failure(
                                            fetched.throwable,
                                            fetched.responseCode,
                                            fetched.message,
                                            fetched.errorJsonObj
                                        )
                                    )
                                }
                                return@launch
                            }
                        }
                    // Every field is copied from the cached record except profileImageURL, which
                    // takes the URL that the upload returned.
                    val newBriteRia = BriteRia(
                        id = currentBriteRia.id,
                        name = currentBriteRia.name,
                        title = currentBriteRia.title,
                        profileImageURL = uploadResult.data.imageUrl,
                        badgeImageURL = currentBriteRia.badgeImageURL
                    )

                    val updateProfileResult =
                        updateBriteRiaUseCase.updateBriteRia(newBriteRia)
                    when (updateProfileResult) {
                        is ApiResult.Success -> {
                            // Reloading refreshes the cached briteRia, so a later upload
                            // builds on the new image URL.
                            loadBriteRia()
                            // Success is posted as soon as the reload is launched, not after it
                            // finishes, and loadBriteRia does nothing if briteRiaState is already
                            // Loading.
                            mutableProfilePictureUpdate.value = Event(ApiResult.Success(Unit))
                        }

                        is ApiResult.Failure -> {
                            // The failure is rebuilt with the same fields because the posted type
                            // is ApiResult<Unit>, not the update's result type.
                            mutableProfilePictureUpdate.value = Event(
                                ApiResult.Failure(
                                    updateProfileResult.throwable,
                                    updateProfileResult.responseCode,
                                    updateProfileResult.message,
                                    updateProfileResult.errorJsonObj
                                )
                            )
                        }

                        is ApiResult.Loading -> {}
                    }
                }

                is ApiResult.Failure -> {
                    // An upload failure stops the sequence before any fetch or update runs.
                    mutableProfilePictureUpdate.value = Event(
                        ApiResult.Failure(
                            uploadResult.throwable,
                            uploadResult.responseCode,
                            uploadResult.message,
                            uploadResult.errorJsonObj
                        )
                    )
                }

                is ApiResult.Loading -> {}
            }
        }
    }

    /**
     * Snapshot given to the page; none of its fields is null, because pageState turns a missing
     * result into Loading.
     */
    data class PageState(
        val customerProfileState: ApiResult<CustomerProfile>,
        val briteRiaState: ApiResult<BriteRia>,
        var followerFollowingInfoState: ApiResult<FollowerFollowingInfo>,
    )

}
