// app.analytics.restrictive.RestrictiveEventParamsManager moved here unchanged:
// a copy of library internals merged into the app by the optimizer (Facebook
// app-events restrictive data filter manager). Nothing in the app creates or calls it; the
// served libraries provide this work. This file is kept out of the build (build-excluded.txt).

package app.analytics.restrictive

import app.sdk.callbacks.AppContextHolder
import app.sdk.internal.JsonMapUtils
import com.facebook.internal.FetchedAppSettingsManager
import fensatix.FensaTix
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

object RestrictiveEventParamsManager {
    var enabled = false
    val restrictiveEvents = ArrayList<RestrictiveEventConfig?>()
    /**
     * Holds event names whose config has "process_event_name", whether or not they carry
     * restrictive params.
     */
    val processEventNames = CopyOnWriteArraySet<String?>()
    fun getRestrictiveParam(eventName: String?, paramKey: String?): String? {
        if (FensaTix.isObjectCrashing(this)) {
            return null
        }
        try {
            // Iterates over a copy so a concurrent reload that clears the list cannot break this
            // loop.
            for (restrictiveEventConfig in ArrayList(restrictiveEvents)) {
                if (restrictiveEventConfig != null && eventName == restrictiveEventConfig.eventName) {
                    for (key in restrictiveEventConfig.restrictiveParams.keys) {
                        if (paramKey == key) {
                            // The first config whose event name matches wins.
                            return restrictiveEventConfig.restrictiveParams[key]
                        }
                    }
                }
            }
            return null
        } catch (unused: Exception) {
            // Ordinary exceptions become "no restrictive param"; other Throwables are passed on to
            // FensaTix.
            return null
        } catch (th: Throwable) {
            FensaTix.handleThrowable(this, th)
            return null
        }
    }

    fun loadRestrictiveParams() {
        if (FensaTix.isObjectCrashing(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(AppContextHolder.getApplicationId(), false)
            // With no settings or no config, the previously loaded rules stay in place.
            if (settings == null) {
                return
            }
            val configJson = settings.restrictiveConfigJson
            if (configJson == null || configJson.length == 0) {
                return
            }
            val configObject = JSONObject(configJson)
            // Clearing happens only after the JSON parsed. A later per-event failure leaves the
            // lists partly filled.
            restrictiveEvents.clear()
            processEventNames.clear()
            val keys = configObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val eventJson = configObject.getJSONObject(key)
                if (eventJson != null) {
                    val restrictiveParamJson = eventJson.optJSONObject("restrictive_param")
                    val restrictiveEventConfig = RestrictiveEventConfig(key, HashMap())
                    // Only events that carry restrictive params are kept for lookup
                    if (restrictiveParamJson != null) {
                        restrictiveEventConfig.restrictiveParams = JsonMapUtils.toHashMap(restrictiveParamJson)
                        restrictiveEvents.add(restrictiveEventConfig)
                    }
                    // For example {"e1":{"process_event_name":1}} adds e1 here but not to
                    // restrictiveEvents.
                    if (eventJson.has("process_event_name")) {
                        processEventNames.add(restrictiveEventConfig.eventName)
                    }
                }
            }
        } catch (unused: Exception) {
        } catch (th: Throwable) {
            FensaTix.handleThrowable(this, th)
        }
    }

    class RestrictiveEventConfig(
        var eventName: String,
        restrictiveParams: HashMap<String, String>
    ) {
        var restrictiveParams: Map<String, String> = restrictiveParams
    }
}
