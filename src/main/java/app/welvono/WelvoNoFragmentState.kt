package app.welvono

import app.diffing.s_2

/**
 * Pairs the state view state with a separate s_2 load state.
 */
data class WelvoNoFragmentState(
  val stateViewState: MissionListState,
  val loadState: s_2
)
