// Members of social.feed.MultiTypeCallback moved here unchanged: copies of
// library internals merged into the class by the optimizer (a datatransport dropped-event reader,
// in-app messaging stream and metrics logger hooks, Firestore and Crashlytics task continuations
// and breadcrumb source, a chat SDK web view callback). No caller in the app uses any of them; the
// served libraries provide them. This file is kept out of the build (build-excluded.txt).

package social.feed

import android.database.Cursor
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.britefen.ymchat.YellowBotWebviewFragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import app.callbacks2.r_2

class MultiTypeCallbackLibraryCopies(
    val target: Any,
    val type: Int
) : r_2.a_2, BreadcrumbSource, com.google.android.gms.tasks.Continuation<Any?, Any?>, n90.c_2,
    MetricsLoggerClient.EngagementMetricsLoggerInterface, androidx.activity.result.a_2 {

    /**
     * Type 0 needs an r_2 target and a Cursor input, passing column 0 as an int and column 1 as a
     * string per row, then returns null. Any other type needs a ThickContent target and a Boolean
     * input.
     */
    override fun apply(input: Any?): Any? {
        return when (type) {
            0 -> {
                val controller = target as r_2
                val cursor = input as Cursor

                // An empty cursor makes no calls to the controller.
                while (cursor.moveToNext()) {
                    controller.j(cursor.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1))
                }

                null
            }

            else -> {
                InAppMessageStreamManager.e(target as CampaignProto.ThickContent, input as Boolean?)
            }
        }
    }

    /**
     * Ignores type; a target that is not a YellowBotWebviewFragment throws ClassCastException.
     */
    override fun b(result: Any?) {
        YellowBotWebviewFragment.T(target as YellowBotWebviewFragment, result as Boolean?)
    }

    /**
     * Type 2 routes the task through Utils with a TaskCompletionSource target; every other type needs a
     * FirebaseFirestore target.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (type != 2) {
            val firestore = target as FirebaseFirestore
            FirebaseFirestore.a(firestore, task)
        } else {
            val provider = target as TaskCompletionSource<*>
            Utils.a(provider, task)
        }
    }

    /**
     * Ignores type; the target must be a j5.e_2.
     */
    override fun logEvent(bytes: ByteArray) {
        val transport = target as j5.e_2

        TransportClientModule.b(transport, bytes)
    }

    /**
     * Ignores type; the target must be an AnalyticsDeferredProxy.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) {
        val analyticsDeferredProxy = target as AnalyticsDeferredProxy

        AnalyticsDeferredProxy.c(analyticsDeferredProxy, handler)
    }
}
