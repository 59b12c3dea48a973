package app.navigation2

import android.content.Context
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

/**
 * [createIntentIfClassExists] for a class of this app: the package is [context]'s.
 */
fun createIntentIfClassExists(className: String, context: Context): Intent? =
    createIntentIfClassExists(className, context.packageName)

/**
 * The same lookup with this text as the class name, in [context]'s package.
 */
@JvmName("createIntentIfClassExistsNamed")
fun String.createIntentIfClassExists(context: Context): Intent? =
    createIntentIfClassExists(this, context.packageName)

private val unusedCache = mutableMapOf<Any, Any>()
