/*
 * Holds the mission-detail screen state as LiveData: the fetched mission with its tasks reordered,
 * a progress-dialog model, a nudge floating-button result and a loading flag. Work runs in
 * viewModelScope, so it is cancelled when the view model is cleared, and LiveData values are set
 * from the main dispatcher. Every stream except the nudge button is wrapped in Event.
 */
package id.belvotra.xmission.presentation.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import id.belvotra.mission_api.domain.models.MissionProgressDialogUiModel
import id.belvotra.xmission.domain.TaskStatus
import kotlinx.coroutines.launch
import app.mission2.MissionDetail
import app.mission3.FetchLatestTaskUseCase
import app.mission3.LatestTaskRepository
import nudge2.NudgeFloatingButton
import app.data.session.SessionClearer
import app.data.session.SessionRefresher
import app.mapping.ApiResult

class MissionDetailViewModel(
    private val missionUseCase: FetchLatestTaskUseCase,
    val completedTaskUseCase: LatestTaskRepository,
    private val getSavedResourceFloatingButtonUseCase: SessionRefresher,
    private val countNudgeFloatingButtonUseCase: SessionClearer
) : ViewModel() {
    private val _missionDetail = MutableLiveData<Event<ApiResult<MissionDetail>>>()
    val missionDetail: LiveData<Event<ApiResult<MissionDetail>>>
        get() = _missionDetail

    private val _progressDialog = MutableLiveData<Event<MissionProgressDialogUiModel>>()
    val progressDialog: LiveData<Event<MissionProgressDialogUiModel>>
        get() = _progressDialog

    private val _nudgeFloatingButton = MutableLiveData<ApiResult<NudgeFloatingButton>>()
    val nudgeFloatingButton: LiveData<ApiResult<NudgeFloatingButton>>
        get() = _nudgeFloatingButton
    /**
     * This starts as Event(false), so a new observer gets a not-loading value straight away.
     */
    private val _loading = MutableLiveData<Event<Boolean>>(Event(false))
    val loading: LiveData<Event<Boolean>>
        get() = _loading
    /**
     * This exposes the same backing object as loading, so code outside this class can change the
     * loading state.
     */
    val mutableLoading: MutableLiveData<Event<Boolean>>
        get() = _loading

    fun getNudgeFloatingButton() = viewModelScope.launch {
        _nudgeFloatingButton.value = getSavedResourceFloatingButtonUseCase.refreshSession()
    }

    fun countNudgeFloatingButton() = viewModelScope.launch {
        countNudgeFloatingButtonUseCase.clearSession()
    }

    /** Hands the last completed task, if one was stored, to the progress dialog. */
    fun retrieveCompleteTaskDialogModel() {
        // When no completed task is stored, nothing is posted and the previous dialog value stays.
        completedTaskUseCase.getLatestCompletedTask()?.let { _progressDialog.value = Event(it) }
    }

    fun getMissionDetailAndMatchMakingNudges() {
        viewModelScope.launch {
            // Loading is posted before the fetch so observers can show progress while it runs.
            _missionDetail.value = Event(ApiResult.Loading())
            val missionDetail = missionUseCase.fetchLatestTask()
            // Only Success results are reordered; any other result is posted unchanged.
            if (missionDetail is ApiResult.Success) {
                val data = missionDetail.data
                // The assigned group keeps its incoming order, and a task whose status is not
                // ASSIGNED, QUEUED or COMPLETED falls into no group and is dropped.
                val taskAssignedGroup = data.tasksProgress
                    .filter { task -> task.lastStatus.status == TaskStatus.Type.ASSIGNED }
                val queuedTasks = data.tasksProgress
                    .filter { task -> task.lastStatus.status == TaskStatus.Type.QUEUED }
                    .sortedBy { task -> task.sequence }

                // Example: assigned(seq 3), queued(5), queued(2), completed(1), completed(4)
                // becomes assigned 3, queued 2, queued 5, completed 4, completed 1.
                val completedTaskGroup = data.tasksProgress
                    .filter { task -> task.lastStatus.status == TaskStatus.Type.COMPLETED }
                    .sortedByDescending { task -> task.sequence }
                // Assigned first, then queued by sequence, then completed newest-sequence first
                val orderedTasks = taskAssignedGroup + queuedTasks + completedTaskGroup
                // This replaces the list on the same data object, so the result posted below
                // carries the new order.
                data.tasksProgress = orderedTasks
            }

            // This runs for both success and failure and replaces the earlier Loading value.
            _missionDetail.value = Event(missionDetail)
        }
    }
}
