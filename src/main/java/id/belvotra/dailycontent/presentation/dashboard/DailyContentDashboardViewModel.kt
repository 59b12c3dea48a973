/*
 * Backs the daily content dashboard. Each method starts a coroutine in viewModelScope that calls a
 * use case, then publishes the result through a StateFlow, a LiveData, a field or a callback. The
 * see-all action is fetched once at construction. The collection flow starts at Loading, so
 * observers see a value before any request.
 */
package id.belvotra.dailycontent.presentation.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clipboard.Event as EventWrapper
import id.belvotra.dailycontent.domain.model.DailyContentSeeAllAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.clipboard.Event
import app.contract.AuthRepository
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import dailycontent.usecase.DailyCollectionUseCase
import dailycontent.usecase.DailyContentConfigUseCase
import dailycontent.usecase.GetDailyContentMissionUseCase
import dailycontent.usecase.GetDailyContentSeeAllActionTypeUseCase
import dailycontent.usecase.GetDailyContentShareUrlUseCase
import dailycontent.usecase.SaveSharedContentUseCase
import id.belvotra.dailycontent.domain.model.CompletedTaskIds
import id.belvotra.dailycontent.domain.model.DailyCollection
import id.belvotra.dailycontent.domain.model.DailyContentMission

class DailyContentDashboardViewModel(
    private val dailyCollectionUseCase: DailyCollectionUseCase,
    private val dailyContentConfigUseCase: DailyContentConfigUseCase,
    private val getDailyContentShareUrlUseCase: GetDailyContentShareUrlUseCase,
    private val saveSharedContentUseCase: SaveSharedContentUseCase,
    private val getDailyContentMissionUseCase: GetDailyContentMissionUseCase,
    private val keyToggleUseCase: AuthRepository,
    private val prefsManager: PreferenceStore,
    private val getDailyContentSeeAllActionTypeUseCase: GetDailyContentSeeAllActionTypeUseCase,
) : ViewModel() {

    val state = MutableStateFlow<EventWrapper<ApiResult<List<DailyCollection>>>>(EventWrapper(ApiResult.Loading()))

    var seeAllAction: DailyContentSeeAllAction? = null

    var saveSharedContentFlag: MutableLiveData<EventWrapper<Boolean>> = MutableLiveData()

    var missionFlag: MutableLiveData<ApiResult<DailyContentMission?>> = MutableLiveData()

    val dailyCollectionLiveData = MutableLiveData<Event<Boolean>>()

    val missionLiveData = MutableLiveData<ApiResult<DailyContentMission>>()
    /**
     * Read once during construction from preferences, under the key TASK_MICRO_INTERACTION_SHOWN.
     */
    private var completedTaskIds: CompletedTaskIds? =
            prefsManager.getTypedValue(
                    "TASK_MICRO_INTERACTION_SHOWN",
                    CompletedTaskIds::class
            )

    init {
        // Runs as soon as the view model is built, so seeAllAction stays null until this coroutine
        // finishes.
        getDailyContentSeeAllAction()
    }

    fun getDailyCollection() {
        viewModelScope.launch {
            // Resetting to Loading first lets observers show progress on every refresh, not just
            // on the first load.
            state.value = EventWrapper(ApiResult.Loading())
            state.emit(EventWrapper(dailyCollectionUseCase()))
        }
    }

    fun getDailyContentSeeAllAction() {
        viewModelScope.launch {
            seeAllAction = getDailyContentSeeAllActionTypeUseCase()
        }
    }

    fun getDailyContentShare(
        setShareUrl: (result: String) -> Unit,
        data: String,
        type: String,
        shareTo: String,
    ) {
        // The callback runs later in the coroutine, after the use case returns, and does not run
        // at all if the scope is cancelled first.
        viewModelScope.launch {
            setShareUrl(
                getDailyContentShareUrlUseCase(
                    data,
                    type,
                    shareTo,
                ),
            )
        }
    }

    fun saveSharedContent(data: String) {
        viewModelScope.launch {
            // Only Success and Failure post a value, and any other result leaves
            // saveSharedContentFlag unchanged.
            when (saveSharedContentUseCase(data)) {
                is ApiResult.Success -> saveSharedContentFlag.value = EventWrapper(true)
                is ApiResult.Failure -> saveSharedContentFlag.value = EventWrapper(false)
                else -> {}
            }
        }
    }

    fun getDailyMission() {
        viewModelScope.launch {
            // Guards against overlapping requests. viewModelScope runs on the main thread, so a
            // second call made while the first is suspended in the use case sees Loading and
            // returns. The starting null value passes the check.
            if (missionFlag.value is ApiResult.Loading) return@launch
            missionFlag.value = ApiResult.Loading()
            missionFlag.value = getDailyContentMissionUseCase()
        }
    }

    fun saveLastCompletedMissionId(missionId: String) {
        viewModelScope.launch {
            // The mission id is stored through the repository's updateCredentials, paired with the
            // key MISSION_COMPLETED_SHOWN.
            keyToggleUseCase.updateCredentials(missionId, "MISSION_COMPLETED_SHOWN")
        }
    }
}
