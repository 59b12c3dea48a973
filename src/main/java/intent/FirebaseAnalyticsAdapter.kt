package intent

import android.content.ActivityNotFoundException
import android.os.Bundle
import app.intent.IntentErrorHandler
import app.tracking.EventSink
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's Firebase Analytics API (typed IntentErrorHandler where it is handed out): user
 * properties from the segment and user-level jobs, events and screens, and the launch errors that
 * tile navigation reports.
 */
class FirebaseAnalyticsAdapter(private val firebaseAnalytics: FirebaseAnalytics) : IntentErrorHandler, EventSink {

    override fun showTitle(title: String) = firebaseAnalytics.setUserId(title)

    /** The user level: "admin" or "user" (RefreshUserLevelWorker). */
    override fun showDetail(detail: String) = firebaseAnalytics.setUserProperty("user_type", detail)

    override fun showHint(hint: String) = firebaseAnalytics.logEvent(hint, null)

    override fun showLaunchError(throwable: ActivityNotFoundException) =
        FirebaseCrashlytics.getInstance().recordException(throwable)

    /** One user property, e.g. a segment key and its value (SetSegmentTileUseCaseImpl). */
    override fun showMessage(title: String, message: String) = firebaseAnalytics.setUserProperty(title, message)

    override fun logScreen(name: String?) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, name) },
        )
    }

    override fun logEvent(name: String, params: Map<String, Any>?) {
        val bundle = Bundle()
        params?.forEach { (key, value) ->
            when (value) {
                is Long -> bundle.putLong(key, value)
                is Int -> bundle.putLong(key, value.toLong())
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                null -> {}
                else -> bundle.putString(key, value.toString())
            }
        }
        firebaseAnalytics.logEvent(name, bundle)
    }
}
