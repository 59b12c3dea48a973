/*
 * A callable object that, when invoked, reconnects the websocket of the given activity's chat room
 * view model.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.activity

internal class SetupSocketConnectionCallback(
    private val activity: MatchmakingDashboardActivity
) : () -> Unit {
    override fun invoke() {
        activity.chatRoomViewModel.connectWebSocket()
    }
}
