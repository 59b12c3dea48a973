package app.recycler.touch

/** The states of pinning or unpinning a discussion reply, as the detail screen shows them. */
enum class DiscussionPinEvent {
    Pending,
    Pinned,
    Unpinned,
    PinFailed,
    UnpinFailed,
}
