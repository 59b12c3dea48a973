// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// here serves. It answers from the defaults the app sets (an XML resource or a map); there is no
// config server, so a fetch brings nothing new and the defaults stay in force.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig internal constructor() {

    private val values = ConcurrentHashMap<String, String>()

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun getString(key: String): String = values[key] ?: ""

    fun getBoolean(key: String): Boolean = values[key]?.trim()?.lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Reads a defaults file: entry elements, each with a key and a value element. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val defaults = HashMap<String, Any?>()
        FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) {
                            defaults[key!!] = value ?: ""
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
        }
        return setDefaultsAsync(defaults)
    }

    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void?> {
        for ((key, value) in defaults) {
            if (value == null) values.remove(key) else values[key] = value.toString()
        }
        return Tasks.forResult(null)
    }

    /** No config server exists here, so nothing new is ever activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
