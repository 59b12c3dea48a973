package app.callback

import analytics.EventRepository

public class SyncEventLog(private val eventRepository: EventRepository) : Action {

    @Synchronized
    override fun invoke() = Companion.sync(eventRepository)


    private companion object {

        // Shared by all instances; a sync already in progress makes later calls skip
        private var running: Boolean = false

        // Synchronized locks only one instance, but running is shared, so calls from another
        // instance during a sync are skipped.
        private fun sync(tracker: EventRepository) {
            if (!running) {
                running = true
                tracker.sync()
                running = false
            }
        }
    }
}
