/*
 * Maps the group list state to a DashboardListState. Loading shows idle, and Failure shows
 * refresh-failed carrying the failure. Anything else, including null before the first refresh,
 * shows drafts, groups and the load-more footer. The no-argument form combines four flows, emits
 * once each has a value, and re-maps on every later change.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.melvavel.dashboard.DashboardListState
import kotlinx.coroutines.flow.combine
import loadmore.LoadMoreState
import app.garvero.model.GarveroGroupUiModel
import app.mapping.ApiResult
import draft.ArisanDraft

internal fun GarveroDashboardViewModel.garveroGroupsState(
    value: ApiResult<Any>?,
    loadMoreState: LoadMoreState?,
    garveroGroup: List<GarveroGroupUiModel>,
    garveroDrafts: List<ArisanDraft>,
) = when (value) {
    is ApiResult.Loading -> {
        DashboardListState.IdleState
    }
    is ApiResult.Failure -> {
        DashboardListState.RefreshFailedState(value)
    }
    else -> {
        DashboardListState.ShowListState(
            garveroDrafts,
            garveroGroup,
            loadMoreState
        )
    }
}

/** The dashboard list: the groups state, the load-more footer, the groups and the drafts, joined. */
internal fun GarveroDashboardViewModel.garveroGroupsState(): LiveData<DashboardListState> = combine(
    garveroGroupsState,
    loadMoreState,
    garveroGroupsUseCase.getItems(),
    melleNexUseCase.getDrafts(),
) { value, loadMore, groups, drafts -> garveroGroupsState(value, loadMore, groups, drafts) }.asLiveData()
