/*
 * Picks the matchmaking dashboard to show from a role and timestamp cached in the session store,
 * and fetches participation only when that cache is missing or stale. getRole reads the cache and
 * either posts the dashboard state at once or launches refreshRole. refreshRole posts Loading and
 * then one of Error, NotEligible or a dashboard state, writing role and timestamp back together on
 * success. state is the same LiveData object as mutableState, starting at Content.
 */
package id.belvotra.xmatchmaking.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.belvotra.matchmaking_api.domain.model.MatchmakingRole
import id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity.ViewState
import kotlinx.coroutines.launch
import app.matchmaking2.MatchmakingSessionStore
import app.mapping.ApiResult
import participation.fetch.ParticipationProvider

class MatchMakingMainViewModel(
    private val getMatchmakingParticipationUseCase: ParticipationProvider,
    private val matchmakingSharedData: MatchmakingSessionStore
) : ViewModel() {
    private val mutableState = MutableLiveData<ViewState>(ViewState.Content)
    val state: MutableLiveData<ViewState> = mutableState

    fun getRole(focusedTabInBravomexDashboard: String, chatRoomId: String) {
        viewModelScope.launch {
            val role = matchmakingSharedData.role
            when {
                // Only Bravomex and Zalvatro are cached, so any other value, including one never set,
                // forces a fetch.
                role !is MatchmakingRole.Bravomex && role !is MatchmakingRole.Zalvatro ->
                    viewModelScope.launch {
                        // refreshRole runs in a child coroutine, so the outer launch finishes
                        // without waiting for the fetch.
                        refreshRole(focusedTabInBravomexDashboard, chatRoomId)
                    }

                // The cached role is fetched again once it is a day old
                System.currentTimeMillis() - matchmakingSharedData.timestamp >= 1000 * 60 * 60 * 24 ->
                    viewModelScope.launch {
                        // The limit is 86,400,000 ms. A role cached 86,400,000 ms ago is
                        // refetched, while one cached 86,399,999 ms ago is shown from the cache.
                        refreshRole(focusedTabInBravomexDashboard, chatRoomId)
                    }

                else -> {
                    // Reached only with a cached Bravomex or Zalvatro role younger than a day, so
                    // no fetch happens.
                    mutableState.postValue(
                        ViewState.ShowingMatchmakingDashboard(role, focusedTabInBravomexDashboard, chatRoomId)
                    )
                }
            }
        }
    }

    /**
     * Onboarding routes skip the role lookup and show the content directly.
     */
    fun onShowContentState() {
        mutableState.postValue(ViewState.Content)
    }

    private suspend fun refreshRole(focusedTab: String, chatRoomId: String) {
        // A refresh is already running
        if (mutableState.value == ViewState.Loading) {
            return
        }

        // Loading is posted before the fetch so the guard above and observers can see a refresh in
        // progress.
        mutableState.postValue(ViewState.Loading)
        val eitherParticipation = getMatchmakingParticipationUseCase.fetchParticipation()
        when (eitherParticipation) {
            is ApiResult.Failure -> {
                // The failure details travel with the same focusedTab and chatRoomId the caller
                // passed in.
                mutableState.postValue(
                    ViewState.Error(
                        eitherParticipation.throwable,
                        eitherParticipation.responseCode,
                        eitherParticipation.message,
                        focusedTab,
                        chatRoomId
                    )
                )
            }

            is ApiResult.Loading -> {
                // A Loading result keeps the screen on Loading.
                mutableState.postValue(ViewState.Loading)
            }

            is ApiResult.Success -> {
                val participation = eitherParticipation.data
                when {
                    // Bravomex is checked first, so a participation with both flags set is stored
                    // and shown as Bravomex.
                    participation.isBravomex -> {
                        matchmakingSharedData.role = MatchmakingRole.Bravomex
                        // Role and timestamp are written together, and getRole measures the cache
                        // age from this timestamp.
                        matchmakingSharedData.timestamp = System.currentTimeMillis()
                        mutableState.postValue(
                            ViewState.ShowingMatchmakingDashboard(
                                MatchmakingRole.Bravomex,
                                focusedTab,
                                chatRoomId
                            )
                        )
                    }

                    participation.isZalvatro -> {
                        matchmakingSharedData.role = MatchmakingRole.Zalvatro
                        matchmakingSharedData.timestamp = System.currentTimeMillis()
                        mutableState.postValue(
                            ViewState.ShowingMatchmakingDashboard(
                                MatchmakingRole.Zalvatro,
                                focusedTab,
                                chatRoomId
                            )
                        )
                    }

                    else -> {
                        // The store is left untouched, so a later getRole call does not get a
                        // fresh timestamp from this result and fetches again.
                        mutableState.postValue(ViewState.NotEligible)
                    }
                }
            }

            else -> {}
        }
    }
}
