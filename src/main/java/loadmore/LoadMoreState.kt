package loadmore

/** State of the next-page load at the end of a list, shown by the list's footer. */
enum class LoadMoreState {
    Idle,
    Loading,
    Failed,
    Completed
}
