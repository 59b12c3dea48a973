/*
 * Schedules a scroll to the top of the group list after a 500 ms delay.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import app.melvavel.dashboard.ScrollToTopRunnable

internal fun GarveroDashboardFragment.handleScrollToTop() {
    binding.rvGarveroList.postDelayed(ScrollToTopRunnable(binding.rvGarveroList), 500)
}
