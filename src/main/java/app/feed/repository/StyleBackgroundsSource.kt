package app.feed.repository

/** A source of the post style backgrounds; StyleBackgroundsRepository loads them from the API. */
interface StyleBackgroundsSource
