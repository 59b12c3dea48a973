package logging

import android.util.Log

/**
 * Writes this text to the debug log.
 */
fun String.logDebug() {
    Log.d("MSA_DEBUG", this)
}

/**
 * Writes [message] to the debug log under [tag].
 */
fun printLog(tag: String, message: String) {
    Log.d(tag, message)
}
