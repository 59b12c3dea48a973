/*
 * Shows the activity's state view for each connection State it observes, and sets the view by
 * state. CONNECTING shows loading and DISCONNECT shows an error with retry. On CONNECTED it may
 * set up navigation and start the chat view model, then hides the view.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.activity

import androidx.lifecycle.Observer
import app.logging.ViewUtils
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.chatapi.data.dto.State
import id.belvotra.ui.MsStateView

class MatchmakingDashboardStateObserver(
    val activity: MatchmakingDashboardActivity
) : Observer<State> {

    override fun onChanged(value: State) {
        activity.apply {
            binding.stateView.let { stateView ->
                ViewUtils.setVisible(stateView, true)
                when (value) {
                    State.CONNECTING -> stateView.setType(MsStateView.Type.LOADING)

                    State.CONNECTED -> {
                        // A null navGraph gives a null id, which is not in the list, so setup
                        // runs. When the current id is listed, only the view is hidden.
                        if (navGraph?.id !in listOf(
                                R.id.xmatchmakingChatRoomFragment,
                                R.id.xmatchmaking_pembinadashboardfragment,
                                R.id.xmatchmakingChatRoomFragment
                            )
                        ) {
                            setupNavigation()
                            // listenMessages is called before connectWebSocket, right after
                            // navigation is set up.
                            chatRoomViewModel.listenMessages()
                            chatRoomViewModel.connectWebSocket()
                        }
                        ViewUtils.setVisible(stateView, false)
                    }

                    State.DISCONNECT -> {
                        stateView.showError()
                        // Retry only calls connectWebSocket again; the next state that arrives drives
                        // this view.
                        stateView.setOnRetryCallback { chatRoomViewModel.connectWebSocket() }
                    }

                    else -> {}
                }
            }
        }
    }
}
