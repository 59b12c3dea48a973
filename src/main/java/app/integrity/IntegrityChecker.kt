/*
 * Runs the ModelManager integrity-detection task on a string with a 30-float feature vector and
 * reports true unless the prediction is none. When this object is already marked as crashing, the
 * answer is false, and throwables go to CrashShieldHandler instead of propagating.
 */
package app.integrity

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.ml.ModelManager

object IntegrityChecker {
    @JvmField
    var isEnabled = false
    @JvmField
    var hasLoaded = false

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun isFlagged(data: String): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        return try {
            // Stays null when the prediction is skipped or fails
            var prediction: String? = null
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    val features = FloatArray(30)
                    for (i in 0 until 30) {
                        features[i] = 0.0f
                    }
                    val result =
                        ModelManager.predict(
                            ModelManager.Task.MTML_INTEGRITY_DETECT,
                            arrayOf(features),
                            arrayOf(data),
                        )
                    // A null result or null first entry counts as none and gives false; if predict
                    // throws, prediction stays null and the comparison returns true.
                    prediction = result?.get(0) ?: "none"
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, this)
                }
            }
            "none" != prediction
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
            false
        }
    }
}
