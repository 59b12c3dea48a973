package id.belvotra.dailycontent.presentation.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clipboard.Event2
import app.contract.AuthRepository
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.support.AppUtils
import dailycontent.usecase.DailyCollectionUseCase
import dailycontent.usecase.DailyContentConfigUseCase
import dailycontent.usecase.GetDailyContentMissionUseCase
import dailycontent.usecase.GetDailyContentSeeAllActionTypeUseCase
import dailycontent.usecase.GetDailyContentShareUrlUseCase
import dailycontent.usecase.SaveSharedContentUseCase
import id.belvotra.dailycontent.domain.model.CompletedTaskIds
import id.belvotra.dailycontent.domain.model.DailyCollection
import id.belvotra.dailycontent.domain.model.DailyContentMission
import id.belvotra.dailycontent.domain.model.DailyContentSeeAllAction
import kotlinx.coroutines.launch

class DailyContentDashboardViewModel(
        private val dailyCollectionUseCase: DailyCollectionUseCase,
        private val dailyContentConfigUseCase: DailyContentConfigUseCase,
        private val getDailyContentShareUrlUseCase: GetDailyContentShareUrlUseCase,
        private val saveSharedContentUseCase: SaveSharedContentUseCase,
        private val getDailyContentMissionUseCase: GetDailyContentMissionUseCase,
        private val keyToggleUseCase: AuthRepository,
        private val prefsManager: PreferenceStore,
        private val getDailyContentSeeAllActionTypeUseCase: GetDailyContentSeeAllActionTypeUseCase
) : ViewModel() {

    /**
     * Starts as Loading so observers see a loading state before any collection result arrives.
     */
    val state =
            AppUtils.createStateFlow(Event2<ApiResult<List<DailyCollection>>>(ApiResult.Loading()))
    val dailyCollectionLiveData = MutableLiveData<Event2<Boolean>>()

    val missionLiveData = MutableLiveData<ApiResult<DailyContentMission>>()
    /**
     * Read once from preferences under this key when the view model is built; later changes to the
     * stored value are not picked up here.
     */
    private var completedTaskIds: CompletedTaskIds =
            prefsManager.getTypedValue(
                    "TASK_MICRO_INTERACTION_SHOWN",
                    CompletedTaskIds::class
            )

    /**
     * Stays UNKNOWN until the launched use case returns, so anything reading it earlier gets
     * UNKNOWN.
     */
    private var seeAllAction: DailyContentSeeAllAction = DailyContentSeeAllAction.UNKNOWN

    /**
     * Starts the see-all lookup at construction so it is usually resolved before the first see-all
     * tap.
     */
    init {
        getDailyContentSeeAllAction()
    }

    private fun getDailyContentSeeAllAction() {
        viewModelScope.launch {
            seeAllAction = getDailyContentSeeAllActionTypeUseCase()
        }
    }
}
