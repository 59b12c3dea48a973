// app.tracking2.EventTask moved here unchanged: a copy of library
// internals merged into the app by the optimizer (Facebook codeless manager's activation
// listener and a datatransport event-store cursor converter). Nothing in the app creates or
// calls it; the served libraries provide this work. This file is kept out of the build
// (build-excluded.txt).

package app.tracking2

import android.database.sqlite.SQLiteDatabase
import background.AppIndexingRunnable
import fensatix.FensaTix
import app.sdk.callbacks.AppContextHolder
import app.sdk.callbacks.AppInitCallback
import app.sdk.callbacks.FeatureManager2
import settings.AppSettings
import app.callbacks2.CursorReader
import transport.TransportContext

// Serves as either callback; the meaning of payload and target depends on which one is used.
class EventTask : SensorTrigger.Listener, CursorReader.CursorConverter {

    val payload: Any
    val target: Any

    constructor(payload: Any, target: Any) {
        this.payload = payload
        this.target = target
    }

    override fun activateApp() {
        // These casts run outside the try, so a wrong payload or target type throws to the caller.
        // A null settings simply disables indexing.
        val settings = payload as AppSettings?
        val applicationId = target as String

        if (FensaTix.isShielded(AppEventLogger::class.java)) return
        try {
            var eventDeactivation = false
            val restrictiveDataFiltering = settings != null && settings.indexingEnabled
            // If FeatureManager2 is shielded or throws, eventDeactivation stays false and nothing
            // is started.
            if (!FensaTix.isShielded(FeatureManager2::class.java)) {
                try {
                    FeatureManager2.ensureInitialized()
                    eventDeactivation = FeatureManager2.activationSetting.getValue()
                } catch (e: Throwable) {
                    FensaTix.reportCrash(FeatureManager2::class.java, e)
                }
            }

            val eventDeactivationEnabled = eventDeactivation

            if (restrictiveDataFiltering && eventDeactivationEnabled) {
                if (FensaTix.isShielded(AppEventLogger::class.java)) return

                try {
                    // Start the run only once
                    if (!AppEventLogger.activateSent) {
                        // The flag is set before the runnable is submitted, so repeated
                        // activations skip the submit once it is true.
                        AppEventLogger.activateSent = true

                        AppContextHolder.getExecutor()
                            .execute(AppIndexingRunnable(applicationId, 1))
                    }
                } catch (e: Throwable) {
                    FensaTix.reportCrash(AppEventLogger::class.java, e)
                    return
                }
            }
        } catch (e: Throwable) {
            FensaTix.reportCrash(AppEventLogger::class.java, e)
        }
    }

    // Tells whether any event is stored for the transport context.
    override fun apply(input: Any): Any {
        // Here payload must be a CursorReader, target a TransportContext, and input an
        // SQLiteDatabase.
        val cursorReader = payload as CursorReader
        val transportContext = target as TransportContext
        val database = input as SQLiteDatabase

        val id = CursorReader.getContextId(database, transportContext)

        // A context with no stored id cannot have events, so the query is skipped.
        return if (id == null) {
            false
        } else {

            // LIMIT 1 stops at the first match, and the id is passed as a bound argument.
            val query = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1"
            CursorReader.readCursor(
                cursorReader.getDatabase().rawQuery(query, arrayOf(id.toString())),
                AppInitCallback(3)
            ) as Boolean

        }
    }
}
