// app.tracking2.AppEventLogger moved here unchanged: a copy of library
// internals merged into the app by the optimizer (Facebook codeless manager's state (sensor
// trigger, indexer, device session id)). Nothing in the app creates or calls it; the served
// libraries provide this work. This file is kept out of the build (build-excluded.txt).

package app.tracking2

import android.hardware.SensorManager
import fensatix.FensaTix
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object AppEventLogger {

    @JvmField
    var sensorManager: SensorManager? = null

    @JvmField
    var indexer: Indexer? = null

    @JvmField
    var anonymousId: String? = null

    /**
     * Volatile so that a value written by one thread is seen by the others.
     */
    @Volatile
    @JvmField
    var activateSent = false

    @JvmField
    val trigger = SensorTrigger()

    @JvmField
    val isEnabled = AtomicBoolean(true)

    @JvmField
    val isIndexingEnabled = AtomicBoolean(false)

    // Lazily creates a random id that stays the same for the rest of the process.
    @JvmStatic
    fun getAnonymousId(): String? {
        // Returns null while shielded or after a failure, so callers must handle null.
        if (FensaTix.isShielded(AppEventLogger::class.java)) {
            return null
        }
        return try {
            synchronized(this) {
                if (anonymousId == null) {
                    anonymousId = UUID.randomUUID().toString()
                }
                anonymousId as String
            }
        } catch (e: Throwable) {
            FensaTix.reportCrash(AppEventLogger::class.java, e)
            null
        }
    }
}
