package memberlist

import androidx.recyclerview.widget.RecyclerView
import app.click.EndlessScrollListener
import id.belvotra.xarisanv2.presentation.page.previousmember.PreviousMemberFragment

/** Loads the next page of previous members when the list is scrolled near its end. */
class PreviousMemberScrollListener(
    layoutManager: RecyclerView.LayoutManager,
    private val fragment: PreviousMemberFragment,
) : EndlessScrollListener(layoutManager) {
    override fun onLoadMore() {
        fragment.onRetry()
    }
}
