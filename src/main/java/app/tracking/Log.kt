package app.tracking

import android.util.Log

/** Info-level log line, as the AppsFlyer callbacks write it. */
fun logI(tag: String, message: String) {
    Log.i(tag, message)
}
