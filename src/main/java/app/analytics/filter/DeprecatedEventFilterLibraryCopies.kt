// app.analytics.filter.DeprecatedEventFilter moved here unchanged: a
// copy of library internals merged into the app by the optimizer (Facebook app-events
// deprecated-parameter filter). Nothing in the app creates or calls it; the served libraries
// provide this work. This file is kept out of the build (build-excluded.txt).

package app.analytics.filter

import fensatix.FensaTix
import app.internal.JsonUtils
import app.sdk.callbacks.AppContextHolder
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet

/**
 * Process-wide state. Filtering only happens while enabled is true, and the names set is filled by
 * loadDeprecatedEvents.
 */
object DeprecatedEventFilter {
    private var enabled = false
    private val deprecatedEvents: ArrayList<DeprecatedEvent> = ArrayList()
    private val deprecatedEventNames: MutableSet<String> = HashSet()

    /** Drops events whose names are marked as deprecated in the fetched app settings. */
    @JvmStatic
    fun removeDeprecatedEvents(events: MutableList<AppEvent>) {
        // When FensaTix has shielded this class, the list is left untouched.
        if (FensaTix.isShielded(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator avoids ConcurrentModificationException while the
            // caller's list is changed in place.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val currentEvent = iterator.next()
                // Matching is by exact, case-sensitive event name.
                if (deprecatedEventNames.contains(currentEvent.t)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            FensaTix.reportCrash(DeprecatedEventFilter::class.java, t)
        }
    }

    /**
     * Synchronized so concurrent loads cannot interleave clear and add on the shared collections.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (FensaTix.isShielded(this)) {
            return
        }
        try {
            val fetchedAppSettingsManager = FetchedAppSettingsManager
            val appId = AppContextHolder.getApplicationId()
            val fetchAppSettings = FetchedAppSettingsManager.f(appId, false)
            // With no fetched settings, the previously loaded entries stay as they were.
            if (fetchAppSettings == null) {
                return
            }
            val eventSettings = fetchAppSettings.eventSettings
            if (eventSettings != null && eventSettings.length > 0) {
                val jsonObject = JSONObject(eventSettings)
                // deprecatedEvents is rebuilt from scratch, while deprecatedEventNames keeps names
                // added by earlier loads.
                deprecatedEvents.clear()
                val keyIterator = jsonObject.keys()
                while (keyIterator.hasNext()) {
                    val next = keyIterator.next()
                    // getJSONObject throws when a value is not an object, which ends the whole
                    // load in the catch below.
                    val eventObject = jsonObject.getJSONObject(next)
                    if (eventObject != null) {
                        // An event flagged as deprecated is dropped by name. Otherwise only its
                        // deprecated_param list is recorded, which may be empty.
                        if (eventObject.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(next)
                        } else {
                            val optJSONArray = eventObject.optJSONArray("deprecated_param")
                            val arrayList = ArrayList<String>()
                            val deprecatedEvent = DeprecatedEvent(next, arrayList)
                            if (optJSONArray != null) {
                                val deprecatedParams = JsonUtils.jsonArrayToList(optJSONArray)
                                deprecatedEvent.deprecatedParams = deprecatedParams
                            }
                            deprecatedEvents.add(deprecatedEvent)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
        } catch (t: Throwable) {
            FensaTix.reportCrash(this, t)
        }
    }

    class DeprecatedEvent(var eventName: String, deprecateParams: ArrayList<String>) {
        var deprecatedParams: MutableList<String> = deprecateParams
    }
}
