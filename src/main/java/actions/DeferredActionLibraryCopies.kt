// actions.DeferredAction moved here unchanged: a copy of library
// internals merged into the app by the optimizer (dispatcher runnable built from library lambdas
// (androidx.core activity recreator, Room query interceptor, material bottom sheet) and
// share/chatbot lambdas). Nothing in the app creates or calls it; the served libraries provide
// this work. This file is kept out of the build (build-excluded.txt).

package actions

import android.os.Build
import androidx.room.QueryInterceptorDatabase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.britefen.ymchat.YellowBotWebviewFragment
import id.belvotra.ui.MsEditText
import id.belvotra.ui.widget.bottomsheet.CreateShareMessageBs
import java.util.Collections

/**
 * A Runnable whose kind picks one of five jobs, each run on target; target must be the type that
 * kind casts it to, or run throws a ClassCastException.
 */
class DeferredAction(
    private val kind: Int,
    private val target: Any
) : Runnable {

    /**
     * Kinds 0 to 3 each have their own branch; any other value, negative ones too, falls to the
     * bottom sheet branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as android.app.Activity
                // A finishing activity is left alone, so no recreate happens at all.
                if (!activity.isFinishing) {
                    var recreated = false
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        activity.recreate()
                        recreated = true
                    } else {
                        val needsRelaunchCall = sdkInt == 26 || sdkInt == 27
                        // Since && binds tighter than ||, this is true when, on 26 or 27, the
                        // relaunch method is missing, or when, at any level below 28, both stop
                        // methods are missing. For example, on 24 with both stop methods null it
                        // is true, and the plain recreate below runs.
                        val unsupported = needsRelaunchCall && ActivityRecreator.requestRelaunchActivityMethod == null ||
                            ActivityRecreator.performStopActivity2ParamsMethod == null &&
                            ActivityRecreator.performStopActivity3ParamsMethod == null
                        if (!unsupported) {
                            try {
                                // A null token or activity thread leaves recreated false, which
                                // ends in the plain recreate at the bottom.
                                val token = ActivityRecreator.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreator.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        // The callbacks are registered before the relaunch starts.
                                        // The token runnable is posted ahead of the unregister
                                        // runnable, so the main handler runs it first.
                                        val callbacks = ActivityRecreator.LifecycleCheckCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val mainHandler = ActivityRecreator.mainHandler
                                        mainHandler.post(RecreationTokenRunnable(callbacks, token))
                                        try {
                                            if (needsRelaunchCall) {
                                                // The reflective call gets the thread, the token and
                                                // eight more fixed arguments.
                                                ActivityRecreator.requestRelaunchActivityMethod.invoke(
                                                    activityThread, token, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } catch (e: Throwable) {
                                            // Even on failure, unregistering is posted before
                                            // rethrowing. The outer catch then swallows the error,
                                            // so recreated stays false and the fallback recreate
                                            // runs.
                                            ActivityRecreator.mainHandler.post(UnregisterCallbacksRunnable(application, callbacks))
                                            throw e
                                        }
                                        mainHandler.post(UnregisterCallbacksRunnable(application, callbacks))
                                        recreated = true
                                    }
                                }
                            } catch (e: Throwable) {
                                // falls back to a plain recreate() below
                            }
                        }
                    }
                    // This covers every path that did not finish its own recreate, including the
                    // failures swallowed above.
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }

            1 -> {
                (target as QueryInterceptorDatabase).javaClass
                Collections.emptyList<Any>()
                // always ends in a NullPointerException
                throw NullPointerException()
            }

            2 -> YellowBotWebviewFragment.runPostedAction(target as YellowBotWebviewFragment)

            3 -> {
                val r = target as MsEditText
                val text: String = r.text.toString()
                val position: Int = text.length
                // This moves the cursor to the end of the text; with "abc" the selection goes to
                // 3.
                r.setSelection(position)
            }

            else -> {
                val r = target as CreateShareMessageBs

                // Without a binding or a sheet view, nothing changes.
                val top = r.binding?.bottomSheet
                if (top != null) {
                    // The sheet is kept expanded and made unable to hide, so a drag cannot dismiss
                    // it.
                    BottomSheetBehavior.from(top).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isHideable = false
                    }
                    val metrics = top.resources.displayMetrics
                    // The sheet and the root both get the full screen height in pixels as their
                    // minimum, and requestLayout makes the new size take effect.
                    top.minimumHeight = metrics.heightPixels
                    r.binding?.root?.minimumHeight = metrics.heightPixels
                    r.binding?.root?.requestLayout()
                }
            }
        }
    }
}
