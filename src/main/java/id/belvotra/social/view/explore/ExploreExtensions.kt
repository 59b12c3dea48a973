package id.belvotra.social.view.explore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

/** Starts activity T with an intent that block fills in, e.g. with extras. */
internal inline fun <reified T : Activity> Context.start(block: Intent.() -> Unit) {
    startActivity(Intent(this, T::class.java).apply(block))
}

/** Info-level log line for the explore screens' join and suggestion calls. */
internal fun logInfo(tag: String, message: String) {
    Log.i(tag, message)
}

/** Error-level log line for the explore screens' join and suggestion calls. */
internal fun logError(tag: String, message: String) {
    Log.e(tag, message)
}
