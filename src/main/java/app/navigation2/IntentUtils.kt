package app.navigation2

import android.content.Intent

/**
 * Returns null if [className] names no loadable class, after printing the lookup error.
 */
fun createIntentIfClassExists(className: String, packageName: String): Intent? {
    var intent: Intent? = null

    try {
        Class.forName(className)
        intent = Intent(Intent.ACTION_VIEW).setClassName(packageName, className)
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    }

    return intent
}

private val unusedCache = mutableMapOf<Any, Any>()
