package app.navigation2

import android.content.Intent

/**
 * Returns null if the receiver names no loadable class, after printing the lookup error.
 */
fun String.createIntentIfClassExists(packageName: String): Intent? {
    var intent: Intent? = null

    try {
        Class.forName(this)
        intent = Intent(Intent.ACTION_VIEW).setClassName(packageName, this)
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    }

    return intent
}

private val unusedCache = mutableMapOf<Any, Any>()
