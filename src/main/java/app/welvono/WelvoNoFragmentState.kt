package app.welvono

import androidx.paging.LoadState

/**
 * Pairs the state view state with a separate LoadState load state.
 */
data class WelvoNoFragmentState(
  val stateViewState: MissionListState,
  val loadState: LoadState
)
