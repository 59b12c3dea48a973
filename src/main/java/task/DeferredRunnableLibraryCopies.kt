// task.DeferredRunnable moved here unchanged: a copy of library
// internals merged into the app by the optimizer (dispatcher runnable built from library lambdas
// (Firestore activity scope, Firebase messaging, Firebase Performance cache and gauges, chatbot
// SDK callbacks)). Nothing in the app creates or calls it; the served libraries provide this
// work. This file is kept out of the build (build-excluded.txt).

package task

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.tracking2.IndexingTracker
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.britefen.ymchat.YMChat
import com.britefen.ymchat.models.YellowCallback
import fensatix.FensaTix
import java.util.Timer
import java.util.TimerTask

/**
 * The op value picks the task. host and aux must have the types that branch casts to, or the cast
 * throws ClassCastException.
 */
class DeferredRunnable(
    val op: Int, val host: Any?, val aux: Any?
) : Runnable {
    // The op code selects which deferred task runs on host, with aux as its argument
    override fun run() {
        when (op) {
            0 -> {
                val listener = host as androidx.constraintlayout.motion.widget.c_2
                @Suppress("UNCHECKED_CAST")
                val targets = aux as Array<View>
                // A key of -1 skips this step. Otherwise every target is tagged with the current
                // nanoTime.
                if (listener.p != -1) {
                    for (target in targets) {
                        target.setTag(listener.p, System.nanoTime())
                    }
                }
                // A key of -1 skips clearing. Otherwise this tag is removed from every target.
                if (listener.q != -1) {
                    for (target in targets) {
                        target.setTag(listener.q, null)
                    }
                }
            }
            1 -> {
                val tracker = host as IndexingTracker
                val indexingTask = aux as TimerTask
                // Nothing runs while FensaTix reports this class as shielded. Throwables that
                // are not Exceptions are reported to it.
                if (!FensaTix.isShielded(IndexingTracker::class.java)) {
                    try {
                        try {
                            val timer = tracker.timer
                            // The old timer is cancelled first, so only one schedule from this
                            // tracker keeps running.
                            if (timer != null) {
                                timer.cancel()
                            }
                            tracker.previousSnapshot = null
                            val timer2 = Timer()
                            // Runs at once, then every 1000 ms. A TimerTask that was already
                            // scheduled throws IllegalStateException, which the inner catch
                            // absorbs.
                            timer2.scheduleAtFixedRate(indexingTask, 0, 1000)
                            tracker.timer = timer2
                        } catch (e: Exception) {
                            // scheduling failures are ignored
                        }
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(IndexingTracker::class.java, e)
                    }
                }
            }
            2 -> {
                ActivityScope.b(host as FragmentActivity, aux as Runnable)
            }
            3 -> {
                FirebaseMessaging.i(host as FirebaseMessaging, aux as com.google.android.gms.tasks.TaskCompletionSource<*>)
            }
            4 -> {
                DeviceCacheManager.a(host as DeviceCacheManager, aux as Context)
            }
            5 -> {
                CpuGaugeCollector.a(host as CpuGaugeCollector, aux as com.google.firebase.perf.util.Timer)
            }
            else -> {
                val client = host as YellowCallback
                val message = aux as String
                YMChat.c(client, message)
            }
        }
    }
}
