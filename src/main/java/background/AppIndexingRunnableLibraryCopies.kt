// background.AppIndexingRunnable moved here unchanged: a copy of
// library internals merged into the app by the optimizer (Facebook codeless app-indexing session
// runnable, with Firestore and Room lambdas and two view lambdas merged in). Nothing in the app
// creates or calls it; the served libraries provide this work. This file is kept out of the
// build (build-excluded.txt).

package background

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.sdk.callbacks.AppContextHolder
import app.tracking2.AppEventLogger
import attribution.FeatureSettings
import com.facebook.GraphRequest
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.util.AsyncQueue
import fensatix.FensaTix
import device.EmulatorDetector
import id.belvotra.ui.widget.slider.imagedetail.ImageDetailSliderView
import id.belvotra.ui.widget.youtube.CustomYoutubePlayer
import java.util.Locale
import org.json.JSONArray

/**
 * Picks a branch by type (0 to 4, any other value the last) and casts target to the class that
 * branch needs, so a target of another class throws ClassCastException before any work starts.
 */
internal class AppIndexingRunnable(private val target: Any, private val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                target as androidx.room.d_2
                // always fails with a NullPointerException
                throw NullPointerException()
            }
            1 -> {
                val applicationId = target as String
                // Type 1 sends one app-indexing session request for this application id, and only
                // while AppEventLogger is not shielded.
                if (!FensaTix.isShielded(AppEventLogger::class.java)) {
                    try {
                        val request = GraphRequest.newPostRequest(
                            null,
                            String.format(
                                Locale.US,
                                "%s/app_indexing_session",
                                applicationId
                            ), null, null
                        )
                        // Any parameters the request already has are kept and extended; a request
                        // with none gets a fresh Bundle so the two strings below can be added.
                        var extInfoParam = request.parameters
                        if (extInfoParam == null) {
                            extInfoParam = Bundle()
                        }
                        val setting = FeatureSettings.fromContext(AppContextHolder.getApplicationContext())
                        // extinfo is a JSON array of five strings in a fixed order: device model,
                        // attribution id, "0", emulator flag and locale tag. A missing model or
                        // attribution id becomes "", so later positions never shift; an emulator
                        // with no attribution id in locale en_US gives [model, "", "0", "1",
                        // "en_US"].
                        val extInfoArray = JSONArray()
                        extInfoArray.put(Build.MODEL ?: "")
                        if (setting?.attributionId != null) {
                            extInfoArray.put(setting.attributionId)
                        } else {
                            extInfoArray.put("")
                        }
                        extInfoArray.put("0")
                        extInfoArray.put(if (EmulatorDetector.isEmulator()) "1" else "0")

                        // Reading the app's configuration locale may throw or give null, and
                        // either way the JVM default locale is used instead.
                        var locale = try {
                            AppContextHolder.getApplicationContext().resources.configuration.locale
                        } catch (e: Exception) {
                            null
                        }
                        if (locale == null) {
                            locale = Locale.getDefault()
                        }
                        // Language and country are joined with an underscore, so "in" and "ID"
                        // give "in_ID", while an empty country gives "in_".
                        extInfoArray.put(locale.language + "_" + locale.country)

                        val extInfo = extInfoArray.toString()
                        extInfoParam.putString(
                            "device_session_id",
                            AppEventLogger.getAnonymousId()
                        )
                        extInfoParam.putString("extinfo", extInfo)
                        request.parameters = extInfoParam

                        // executeAndWait blocks the calling thread until the server answers.
                        val graphResponse = request.executeAndWait()
                        val appIndexingEnabled = graphResponse.b
                        // Indexing counts as enabled only when the value read from the response is
                        // non-null and its is_app_indexing_enabled flag is true; a missing key
                        // counts as false.
                        AppEventLogger.appIndexingEnabled.set(
                            appIndexingEnabled != null &&
                                appIndexingEnabled.optBoolean("is_app_indexing_enabled", false)
                        )
                        // When indexing is disabled the anonymous id is cleared; when it is
                        // enabled, the app-info job is scheduled if getAppInfo returns one.
                        if (!AppEventLogger.appIndexingEnabled.get()) {
                            AppEventLogger.setAnonymousId(null)
                        } else {
                            AppEventLogger.getAppInfo()?.schedule()
                        }

                        // This runs on both outcomes, but it is skipped when any step above
                        // throws.
                        AppEventLogger.setActivateSent(false)
                    } catch (t: Throwable) {
                        // Any Throwable is reported to FensaTix, so it never escapes run.
                        FensaTix.reportCrash(AppEventLogger::class.java, t)
                    }
                }
            }
            2 -> (target as ListenerRegistration).remove()
            3 -> AsyncQueue.f(target as Throwable)
            4 -> ImageDetailSliderView.updateReadMoreVisibility(target as ImageDetailSliderView)
            else -> {
                // The controls are hidden only when the player's lifecycle is at least STARTED, no
                // overlay is enabled and the player is not yet ready; in any other state nothing
                // changes.
                val player: CustomYoutubePlayer = target as CustomYoutubePlayer
                if (player.lifecycle
                        .currentState
                        .isAtLeast(Lifecycle.State.STARTED)
                    && !player.overlayEnabled
                    && !player.playerReady
                ) {
                    player.setControlsShown(false)
                }
            }
        }
    }
}
