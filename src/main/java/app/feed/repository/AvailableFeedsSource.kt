package app.feed.repository

/** The feeds a user can pick from; AvailableFeedsDataSource is the app's implementation. Its callers call no members. */
interface AvailableFeedsSource
