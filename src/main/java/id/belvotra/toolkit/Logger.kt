package id.belvotra.toolkit

import android.util.Log

/** The toolkit's debug log: hands each line on to android.util.Log. */
object Logger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
