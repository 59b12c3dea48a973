package app.feed.repository

/** The social feed data repository; SocialFeedRepository is the app's implementation. Its callers call no members. */
interface AuthRepository
