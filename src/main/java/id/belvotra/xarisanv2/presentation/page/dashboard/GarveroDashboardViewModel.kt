/*
 * Holds the group dashboard's state and the calls that fill it: group types loaded once at
 * construction, status counts, the paged group list with drafts, the nudge button, draft sharing
 * and deletion, and the possible income. Each load runs in viewModelScope and writes into a
 * private or internal holder, which the screen observes through a read-only LiveData or StateFlow.
 * Extension functions in sibling files reach the internal members. selectedStatus must be set
 * before refreshGarveroGroups or loadMore, since both pass its query to the groups use case.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.remote.MemberCountSubtitleSource
import app.config.remote.SearchVariantSource
import mellenex.MelleNexStore
import draft.ArisanDraft as MelleNex
import app.clipboard.Event
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import app.garvero.income.TotalGarveroPossibleIncome
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loadmore.LoadMoreState
import nudge2.NudgeFloatingButton
import remoteConfig.FeatureFlag
import groupsdomain.GarveroGroupsUseCase
import app.mapping.ApiResult
import app.data.session.SessionClearer
import app.data.session.SessionRefresher
import app.garvero.model.GarveroStatusCountUiModel
import app.di.providers2.GarveroListRepository
import app.di.providers2.FlagProvider
import app.di.providers2.ReportRepository
import app.di.providers2.ResultProvider
import app.di.providers2.StringResolver
import app.di.providers2.StringSupplier

class GarveroDashboardViewModel(
    private val getGarveroTypesUseCase: ResultProvider,
    internal val getSavedResourceFloatingButtonUseCase: SessionRefresher,
    internal val countNudgeFloatingButtonUseCase: SessionClearer,
    internal val garveroGroupsUseCase: GarveroGroupsUseCase,
    internal val getTotalGarveroPossibleIncomeUseCase: ReportRepository,
    internal val featureFlag: FeatureFlag,
    private val getGarveroMemberCountSubtitleUseCase: MemberCountSubtitleSource,
    internal val shareMelleNexUseCase: StringResolver,
    private val getBenefitTncUrlUseCase: StringSupplier,
    private val getBenefitDetailVisibilityUseCase: FlagProvider,
    private val getGarveroStatusCountUseCase: GarveroListRepository,
    private val getGarveroDashboardSearchVariantUseCase: SearchVariantSource,
    internal val melleNexUseCase: MelleNexStore,
) : ViewModel() {

    /**
     * Non-null while a load-more coroutine runs; loadMore starts no other until that coroutine
     * sets it back to null.
     */
    internal var loadMoreJob: Job? = null
    /**
     * Read eagerly, once, when the view model is built, unlike the lazy values below.
     */
    val memberCountSubtitle: String = getGarveroMemberCountSubtitleUseCase()
    /**
     * Changing it alone reloads nothing; the next refresh or load more picks up its query.
     */
    var selectedStatus: GarveroGroupStatus = GarveroGroupStatus.All

    /**
     * Starts as an empty list, not null, so observers get an empty list before the init fetch
     * returns.
     */
    private val mutableGarveroTypes = MutableLiveData<List<GarveroTypeUiModel>?>(emptyList())
    val garveroTypes: LiveData<List<GarveroTypeUiModel>?> get() = mutableGarveroTypes

    init {
        // Runs once per view model: a failure publishes an empty list, a success its data.
        viewModelScope.launch {
            val garveroTypes = getGarveroTypesUseCase()
            // Other results, such as Loading, leave the current value unchanged.
            when (garveroTypes) {
                is ApiResult.Failure -> {
                    mutableGarveroTypes.value = emptyList()
                }

                is ApiResult.Success -> {
                    mutableGarveroTypes.value = garveroTypes.data
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Called on first read and kept for the view model's life; the next two values work the same
     * way.
     */
    val benefitTncUrl by lazy {
        getBenefitTncUrlUseCase()
    }

    val benefitDetailVisibility by lazy {
        getBenefitDetailVisibilityUseCase()
    }

    val garveroDashboardSearchVariant by lazy {
        getGarveroDashboardSearchVariantUseCase()
    }

    val draftShareFormatter = DraftShareFormatter(featureFlag)

    internal val mutableNudgeFloatingButton =
        MutableLiveData<ApiResult<NudgeFloatingButton>?>()
    val nudgeFloatingButton: LiveData<ApiResult<NudgeFloatingButton>?> get() = mutableNudgeFloatingButton

    internal val mutableDraftShareResult = MutableLiveData<Event<ApiResult<String>>>()
    val draftShareResult: LiveData<Event<ApiResult<String>>> get() = mutableDraftShareResult

    private val mutableStatusCount = MutableLiveData<ApiResult<List<GarveroStatusCountUiModel>>>()
    val statusCount: LiveData<ApiResult<List<GarveroStatusCountUiModel>>> get() = mutableStatusCount

    private val mutableRefreshResult = MutableLiveData<ApiResult<Any>>()
    val refreshResult: LiveData<ApiResult<Any>> get() = mutableRefreshResult

    var isLoading = Event(false)

    private var statusCountJob: Job? = null

    /**
     * Two guards hold off a second fetch: an active job returns at once, and a stored Loading
     * value stops the coroutine. With isRefresh false the screen sees Loading first; with
     * isRefresh true a previous Success stays until the fetch result replaces it.
     */
    fun getStatusCount(isRefresh: Boolean) {
        if (statusCountJob?.isActive == true) return
        statusCountJob = viewModelScope.launch {
            if (mutableStatusCount.value is ApiResult.Loading) return@launch
            if (!isRefresh) mutableStatusCount.value = ApiResult.Loading()
            mutableStatusCount.value = getGarveroStatusCountUseCase.fetchArisans(isRefresh)
        }
    }

    /**
     * Null until the first refresh; the list-state mapping treats null like success and shows the
     * list.
     */
    val garveroGroupsState = MutableStateFlow<ApiResult<Any>?>(null)
    internal val loadMoreState = MutableStateFlow<LoadMoreState?>(null)

    internal val isPossibleIncomeLoading = MutableStateFlow(false)
    internal val possibleIncomeError = MutableStateFlow<String?>("")
    internal val possibleIncomeErrorCode = MutableStateFlow(0)
    internal val possibleIncomeValue = MutableStateFlow(TotalGarveroPossibleIncome())

    fun refreshGarveroGroups() {
        viewModelScope.launch {
            // Loading is set before any suspending call, so a refresh started in the meantime sees
            // it and returns.
            if (garveroGroupsState.value is ApiResult.Loading) return@launch
            garveroGroupsState.value = ApiResult.Loading()
            // All: the drafts result sets refreshResult and the groups result sets the list state.
            // Draft: the drafts result sets both, and the groups fetch runs afterwards without
            // storing its result here. The other listed statuses fetch only groups.
            when (selectedStatus) {
                GarveroGroupStatus.All -> {
                    val drafts = melleNexUseCase.fetchDrafts()
                    mutableRefreshResult.value = refreshResultOf(drafts)
                    garveroGroupsState.value =
                        garveroGroupsUseCase.fetchGroups(status = selectedStatus.query)
                }

                GarveroGroupStatus.Draft -> {
                    val drafts = melleNexUseCase.fetchDrafts()
                    if (drafts.isNotFoundWithoutThrowable()) {
                        garveroGroupsState.value = ApiResult.Success(Unit)
                        mutableRefreshResult.value = ApiResult.Success(Unit)
                    } else {
                        garveroGroupsState.value = drafts
                        mutableRefreshResult.value = drafts
                    }
                    garveroGroupsUseCase.fetchGroups(status = selectedStatus.query)
                }

                GarveroGroupStatus.InProgress,
                GarveroGroupStatus.Active,
                GarveroGroupStatus.Finished,
                GarveroGroupStatus.Cancelled,
                GarveroGroupStatus.Failed -> {
                    garveroGroupsState.value =
                        garveroGroupsUseCase.fetchGroups(status = selectedStatus.query)
                }

                else -> Unit
            }
        }
    }

    /**
     * Fetches a page only after a successful refresh, with no page fetch in flight and more pages
     * reported by the use case.
     */
    fun loadMore() {
        if (garveroGroupsState.value !is ApiResult.Success) return
        if (loadMoreJob != null) return
        if (!garveroGroupsUseCase.hasMore()) return

        loadMoreJob = viewModelScope.launch {
            loadMoreState.value = LoadMoreState.Loading
            // Failure maps to Failed, Success to Idle, and Loading stays Loading.
            loadMoreState.value = when (garveroGroupsUseCase.fetchMoreGroups(selectedStatus.query)) {
                is ApiResult.Failure -> LoadMoreState.Failed
                is ApiResult.Loading -> LoadMoreState.Loading
                is ApiResult.Success -> LoadMoreState.Idle
            }
            // Cleared last so the next loadMore call can start.
            loadMoreJob = null
        }
    }

    /**
     * A Failure with code 404, no throwable and a message becomes Success(Unit); a 404 carrying a
     * throwable, or a 500, passes through unchanged.
     */
    private fun refreshResultOf(result: ApiResult<Any>): ApiResult<Any> {
        return if (result.isNotFoundWithoutThrowable()) ApiResult.Success(Unit) else result
    }

    // A 404 that carries a message but no throwable is treated as an empty result rather than an error.
    private fun ApiResult<*>.isNotFoundWithoutThrowable(): Boolean {
        return this is ApiResult.Failure &&
                responseCode == HTTP_NOT_FOUND &&
                throwable == null &&
                message != null
    }

    internal var pendingAction: MelleNex? = null

    /** Set when a group's status changed elsewhere; the dashboard reloads once on its next resume. */
    var isGarveroStatusUpdated = Event(false)

    private val mutableDraftUpdate = MutableLiveData<ApiResult<Any>>()
    val draftUpdate: LiveData<ApiResult<Any>> get() = mutableDraftUpdate

    /**
     * Posts whatever deleteDraft returns, with no Loading value first.
     */
    fun deleteDraft(draftId: String) {
        viewModelScope.launch {
            mutableDraftUpdate.value = melleNexUseCase.deleteDraft(draftId)
        }
    }
}
