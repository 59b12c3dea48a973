package logging

import android.util.Log

/**
 * Writes this text to the debug log.
 */
fun String.logDebug() {
    Log.d("MSA_DEBUG", this)
}
