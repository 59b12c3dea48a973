package app.notification

/** Asked for the notifications after the one with [endId], when the list's "more" row is tapped. */
interface NotificationLoadMoreListener {
    fun onLoadMore(endId: String)
}
