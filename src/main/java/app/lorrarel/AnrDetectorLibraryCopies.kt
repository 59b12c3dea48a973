/*
 * Reports the main thread's stack when the activity manager lists this app's own process as not
 * responding. Each stack is serialized as a JSON array of frame strings and compared with the last
 * one reported, so an unchanged stack is sent only once. A report is built only when
 * InstrumentReports accepts the main thread as a caller. Any throwable goes to
 * FensaTix.reportCrash instead of propagating.
 */
package app.lorrarel

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.instrument.InstrumentReports
import com.facebook.internal.instrument.InstrumentData
import fensatix.FensaTix
import usecase.KeyToggleUseCase
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {
    val uid = Process.myUid()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * JSON stack string of the last report; an identical stack on a later call is skipped.
     */
    var lastStack = ""
    val dispatcher = KeyToggleUseCase(1)

    @JvmStatic
    fun reportBlockedMainThread(manager: ActivityManager) {
        if (FensaTix.isShielded(AnrDetector::class.java)) return
        try {
            // The manager returns null when no process is in an error state, so there is nothing
            // to report.
            val processes = manager.processesInErrorState ?: return
            for (info in processes) {
                // Condition 2 is ActivityManager's NOT_RESPONDING state; the uid check keeps only
                // this app's process.
                if (info.condition == 2 && info.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = mainThread.stackTrace
                    val jsonArray = JSONArray()

                    for (frame in stackTrace) {
                        jsonArray.put(frame.toString())
                    }

                    val stackString = jsonArray.toString()
                    if (stackString != lastStack && InstrumentReports.isFacebookCallerThread(mainThread)) {
                        lastStack = stackString
                        val title = info.shortMsg
                        val reportData = InstrumentData(title, stackString)
                        reportData.c()
                    }
                }
            }
        } catch (th: Throwable) {
            FensaTix.reportCrash(AnrDetector::class.java, th)
        }
    }
}
