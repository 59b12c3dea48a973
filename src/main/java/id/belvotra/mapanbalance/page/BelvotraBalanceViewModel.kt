/*
 * Loads the user's profile state and a list of months that have balance mutations, then fetches
 * one month's mutations each time a month is put into liveMonthMutation. Construction runs
 * loadInitialData, whose two coroutines publish results independently, so either may arrive first.
 * The month path runs from liveMonthMutation through the mediator's source callback into
 * getMutationBelvotraBalance. That method posts the fetched page to
 * liveBelvotraBalanceMutationState. listMonthMutationUiModel is filled only from the range result.
 */
package id.belvotra.mapanbalance.page

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.balance.MutationState
import app.datasource.LatestFetcher
import app.datasource.PagedFetcher
import app.profile.StateSource
import app.ui.observers.CallbackObserver
import id.belvotra.mapanbalance.model.ListMonthMutationUiModel
import id.belvotra.mapanbalance.model.MonthMutationUiModel
import id.belvotra.profile.models.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BelvotraBalanceViewModel(
    private val getProfileUseCase: StateSource,
    private val getBelvotraBalanceDorneDorUseCase: LatestFetcher,
    private val getBelvotraBalanceMutationUseCase: PagedFetcher
) : ViewModel() {

    /**
     * Assigned only when the range fetch returns MonthDorneDor; for any other result it stays
     * unset, and reading it then throws UninitializedPropertyAccessException.
     */
    lateinit var listMonthMutationUiModel: ListMonthMutationUiModel
    var liveMonthMutation = MutableLiveData<MonthMutationUiModel>()
    val profileState: MutableLiveData<State> = MutableLiveData()

    val liveRangeBelvotraBalanceMutationState: MutableLiveData<MutationState> = MutableLiveData()

    /**
     * MediatorLiveData observes its sources only while it has an active observer itself, so month
     * changes start a fetch only while something observes this mediator.
     */
    val liveBelvotraBalanceMutationState: MediatorLiveData<MutationState> = MediatorLiveData()

    /**
     * Holds the running month fetch so that a newer selection can cancel it before starting
     * another.
     */
    private var mutationJob: Job? = null

    init {
        loadInitialData()
        // Reload the mutations whenever another month is selected
        liveBelvotraBalanceMutationState.addSource(liveMonthMutation, CallbackObserver(0) { value: Any? ->
            val monthMutation = value as MonthMutationUiModel
            getMutationBelvotraBalance(monthMutation.year, monthMutation.month)
            println("liveBelvotraBalanceMutationState onchange")
        })
    }

    fun loadInitialData() {
        // Profile and range loads run as separate coroutines in viewModelScope and are cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            profileState.value = State.Loading
            val profileResp = getProfileUseCase.observeState()
            // Reads the source's current value once; no observer is attached, so later changes to
            // it are not forwarded here.
            profileState.value = profileResp.value
        }
        viewModelScope.launch {
            // Idle, not a loading state, marks the range request as in progress.
            liveRangeBelvotraBalanceMutationState.value = MutationState.Idle
            val listDorneDorResp = getBelvotraBalanceDorneDorUseCase.fetchLatest()
            liveRangeBelvotraBalanceMutationState.value = listDorneDorResp
            // Only a MonthDorneDor result fills the month list; toList hands the model a new list
            // built from the result.
            if (listDorneDorResp is MutationState.Success.MonthDorneDor) {
                listMonthMutationUiModel =
                    ListMonthMutationUiModel((listDorneDorResp).dorneDorUiModel.toList())
            } else if (listDorneDorResp is MutationState.Error) {

            } else if (listDorneDorResp is MutationState.Idle) {

            } else if (listDorneDorResp is MutationState.Success.BelvotraBalanceMutation) {

            }
        }
    }

    fun getMutationBelvotraBalance(year: Int, month: Int) {
        // Cancels the previous fetch first, so a slower request for an earlier month is stopped
        // before this one begins.
        mutationJob?.cancel()
        mutationJob = viewModelScope.launch {
            // Resets to Idle so observers drop the previous month's result while this page loads.
            liveBelvotraBalanceMutationState.value = MutationState.Idle
            val mutationBelvotraBalanceProfileResp =
                getBelvotraBalanceMutationUseCase.fetchPage(year, month)
            liveBelvotraBalanceMutationState.value = mutationBelvotraBalanceProfileResp
        }
    }

}
