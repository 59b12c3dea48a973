package analytics

/** Sends the queued analytics events to the backend; EventSyncTask is the app's implementation. */
interface EventRepository {
    fun sync()
}
