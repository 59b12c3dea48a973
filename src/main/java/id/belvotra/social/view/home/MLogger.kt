package id.belvotra.social.view.home

import android.util.Log

/**
 * Debug log of the home data observer's device upload callbacks.
 */
internal object MLogger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
