/*
 * Calls onLoadMore when a scrolled list nears its end, for linear, grid and staggered layouts. On
 * each scroll it finds the last visible position. Once the item count grows past the count
 * recorded at the last load, it clears the loading flag. It then loads if the last position plus a
 * threshold exceeds the count, and sets loading again so it fires once per growth. resetState
 * rearms it for a fresh list.
 */
package app.click

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener(private val layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {
    private var currentPage = 1
    private val startingPageIndex = 1
    private var previousTotal = 0
    private var loading = true
    private var visibleThreshold = 2

    private var firstLoad = true

    /**
     * Scales the threshold by span count, so a 3-span grid triggers 6 positions before the end
     * instead of 2.
     */
    init {
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                visibleThreshold *= layoutManager.spanCount
            }
            is GridLayoutManager -> {
                visibleThreshold *= layoutManager.spanCount
            }
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItemPosition = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // The last completely visible position of each span.
                val lastVisibleItemPositions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                // Takes the furthest span, and falls back to 0 when the array is empty.
                lastVisibleItemPositions.maxOrNull() ?: 0
            }
            is GridLayoutManager -> {
                layoutManager.findLastVisibleItemPosition()
            }
            is androidx.recyclerview.widget.LinearLayoutManager -> {
                layoutManager.findLastVisibleItemPosition()
            }
            else -> 0
        }

        val totalItemCount = layoutManager.itemCount
        // Until the first load fires, the recorded total is forced to 0, so any non-empty list
        // clears loading. After resetState this also discards the previous list's larger count.
        if (firstLoad) previousTotal = 0
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        // Example: with 20 items and threshold 2, last position 19 gives 21 > 20 and loads;
        // position 18 gives exactly 20 and does not.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore()
            firstLoad = false
            loading = true
        }
    }

    fun resetState() {
        currentPage = startingPageIndex
        loading = true
        firstLoad = true
    }

    abstract fun onLoadMore()
}
