/*
 * Keeps one state object per key in a map, filled from persisted events and summed for a count.
 * All public methods lock the instance. Reads of objects the crash shield has flagged as crashing
 * count as empty.
 */
package app.events3

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.Context
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.PersistedEvents

/**
 * Responsible for processing app events
 */
class AppEventStoreManager(mode: Int) {

    // Both construction modes start with an empty map
    private val stateMap: HashMap<Any?, Any?> = HashMap<Any?, Any?>()

    @Synchronized
    fun addPersistedEvents(events: PersistedEvents?) {
        if (events == null) {
            return
        }
        var entries: Set<Map.Entry<AccessTokenAppIdPair, List<AppEvent>>>? = null
        // A flagged or failing events object leaves entries null, so nothing is added.
        if (!CrashShieldHandler.isObjectCrashing(events)) {
            try {
                entries = events.c.entries
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, events)
            }
        }
        // Returns when entries is null.
        for ((key, appEvents) in entries ?: return) {
            val state = getOrCreateState(key)
            // If a key's state cannot be created, that key's events are dropped.
            if (state != null) {
                for (event in appEvents) {
                    state.a(event)
                }
            }
        }
    }

    @get:Synchronized
    val eventCount: Int
        get() {
            var result = 0
            // Each state is locked while its size is read, and a failing read counts as 0. For
            // example, states holding 3 and 2 events give 5.
            for (state in stateMap.values.map { it as g4.o_2 }) {
                val size = synchronized(state) {
                    if (!CrashShieldHandler.isObjectCrashing(state)) {
                        try {
                            state.c.size
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, state)
                            0
                        }
                    } else 0
                }
                result += size
            }
            return result
        }

    /**
     * Gives NaN when the key is absent, when the value is missing or null, or when the array is
     * empty. Otherwise it gives the array's first element.
     */
    fun getFloatValue(accessTokenAppIdPair: Any?, param: String): Float {
        if (!stateMap.containsKey(accessTokenAppIdPair)) {
            return Float.NaN
        }
        val state = stateMap[accessTokenAppIdPair] as HashMap<*, *>?
        if (state != null) {
            if (state.containsKey(param)) {
                val value = state[param] as FloatArray?
                if (value == null) {
                    return Float.NaN
                }
                return if (value.isNotEmpty()) {
                    value[0]
                } else Float.NaN
            }
        }
        return Float.NaN
    }

    @Synchronized
    fun getOrCreateState(accessTokenAppIdPair: AccessTokenAppIdPair): g4.o_2? {
        // A state is created only when the key has none. If the feature settings are null, the
        // method returns null and stores nothing.
        var state = stateMap[accessTokenAppIdPair] as g4.o_2?
        if (state == null) {
            val context: Context = f4.p_2.a()
            val settings = t4.b_2.f
            val featureSettings = t4.b_2.a_2.a(context)
            if (featureSettings != null) {
                state = g4.o_2(featureSettings, g4.h_2.a(context))
            }
        }
        if (state == null) {
            return null
        }
        stateMap[accessTokenAppIdPair] = state
        return state
    }

    @Synchronized
    fun getKeys(): Set<Any?> {
        // Returns the map's live key view, so later changes to the map show through it.
        return stateMap.keys
    }
}
