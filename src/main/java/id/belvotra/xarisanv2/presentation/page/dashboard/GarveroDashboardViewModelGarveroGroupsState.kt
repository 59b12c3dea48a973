package id.belvotra.xarisanv2.presentation.page.dashboard

import app.melvavel.dashboard.DashboardListState
import loadmore.LoadMoreState
import app.garvero.model.GarveroGroupUiModel
import app.mapping.ApiResult
import draft.ArisanDraft

/**
 * Loading maps to IdleState and Failure to RefreshFailedState. Null or Success shows the list,
 * with drafts passed before groups.
 */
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
