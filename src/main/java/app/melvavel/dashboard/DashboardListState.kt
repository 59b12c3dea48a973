/*
 * Lists the states the dashboard list can be in: idle, a failed refresh holding its
 * ApiResult.Failure, or drafts and groups shown together with an optional load-more state.
 */
package app.melvavel.dashboard

import app.garvero.model.GarveroGroupUiModel
import app.mapping.ApiResult
import draft.ArisanDraft
import loadmore.LoadMoreState

sealed interface DashboardListState {
    object IdleState : DashboardListState

    /**
     * T appears only here and not on DashboardListState, so code matching on the interface sees
     * RefreshFailedState<*>.
     */
    data class RefreshFailedState<T>(val failureState: ApiResult.Failure<T>) : DashboardListState {
        override fun toString(): String {
            return "RefreshFailed(failureState=$failureState)"
        }
    }

    /**
     * loadMoreState is nullable, so the list can be shown with no load-more state at all.
     */
    data class ShowListState(
        val garveroDrafts: List<ArisanDraft>,
        val garveroGroups: List<GarveroGroupUiModel>,
        val loadMoreState: LoadMoreState?
    ) : DashboardListState {
        override fun toString(): String {
            return "ShowList(garveroDrafts=$garveroDrafts, garveroGroups=$garveroGroups, loadMoreState=$loadMoreState)"
        }
    }
}
