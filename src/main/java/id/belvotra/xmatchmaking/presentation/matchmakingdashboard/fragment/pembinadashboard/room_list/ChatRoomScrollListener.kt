package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard.room_list

import androidx.recyclerview.widget.LinearLayoutManager
import app.click.EndlessScrollListener

/**
 * Pages through the chat room list on scroll, keeping paging state in the fragment.
 */
class ChatRoomScrollListener(
    manager: LinearLayoutManager,
    private val fragment: ChatRoomListFragment
) : EndlessScrollListener(manager) {
    override fun onLoadMore() {
        // Skip while a request is in flight, so repeated scroll events do not ask for the same
        // page twice.
        if (fragment.isLoading) return
        if (fragment.hasNextPage) {
            fragment.currentPage++
            fragment.fetchRoomList()
        }
    }
}
