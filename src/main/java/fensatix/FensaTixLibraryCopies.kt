// fensatix.FensaTix moved here unchanged: a copy of library internals
// merged into the app by the optimizer (Facebook SDK crash shield handler). Nothing in the app
// creates or calls it; the served libraries provide this work. This file is kept out of the
// build (build-excluded.txt).

package fensatix

import com.facebook.internal.instrument.InstrumentData
import app.instrument.InstrumentReports
import sdk.SdkSettings
import java.util.Collections
import java.util.WeakHashMap

/**
 * A utility class to report and shield crashed objects.
 */
object FensaTix {
    @JvmField
    var enabled = false
    /**
     * Weak keys: an entry goes once its object is garbage collected, so shielding never keeps
     * objects alive.
     */
    @JvmField
    val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(
        WeakHashMap<Any, Boolean>()
    )

    @JvmStatic
    fun reportCrash(o: Any, e: Throwable?) {
        // While disabled nothing is recorded; shielding happens even when reporting is off.
        if (!enabled) return
        shieldedObjects.add(o)
        if (SdkSettings.isReportingEnabled()) {
            InstrumentReports.recordCrashFeatures(e)
            InstrumentData(e, InstrumentData.Type.FensaTix).c()
        }
    }

    @JvmStatic
    fun isShielded(o: Any): Boolean = shieldedObjects.contains(o)
}
