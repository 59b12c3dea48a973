package id.belvotra.xarisanv2.presentation.page.dashboard

import app.melvavel.dashboard.ScrollToTopRunnable2

internal fun GarveroDashboardFragment.handleScrollToTop() {
    // Runs after 500 ms on the list view's own message queue.
    binding.rvGarveroList.postDelayed(ScrollToTopRunnable2(fragment = this), 500)
}
