// background.BackgroundRunnable moved here unchanged: a copy of library
// internals merged into the app by the optimizer (dispatcher runnable built from library lambdas
// (Facebook graph requests and app settings, Firestore, Firebase Performance app-start trace)
// and a product-highlight lambda). Nothing in the app creates or calls it; the served libraries
// provide this work. This file is kept out of the build (build-excluded.txt).

package background

import android.content.Context
import android.view.View
import android.widget.EditText
import app.mapping.ApiResult
import app.sdk.callbacks.AppContextHolder
import attribution.FeatureSettings
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.internal.FetchedAppSettingsManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.model.mutation.Mutation
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import fensatix.FensaTix
import deviceid.DeviceIdProvider
import id.belvotra.product_highlight.presentation.all_highlight.suggested.SuggestedProductFragment
import org.json.JSONException
import org.json.JSONObject
import products.ProductsPagedPayloadUiModel
import tasks.TaskSource
import viewmatch.ViewMatchManager

/**
 * type selects the action. target and arg must match the classes each branch casts to, or run
 * throws ClassCastException.
 */
class BackgroundRunnable(
    private val type: Int,
    private val target: Any,
    private val arg: Any
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                target as androidx.room.c_2
                ArrayList<Any>(0)
                // always fails with a NullPointerException
                throw NullPointerException()
            }
            1 -> logAppOpenAttributionNonBlocking(target as Context, arg as String)
            2 -> {
                val view = target as View
                val manager = arg as ViewMatchManager
                // When ViewMatchManager is shielded, nothing is attached. Only EditText views get
                // a listener, and anything thrown is reported to FensaTix instead of escaping.
                if (!FensaTix.isShielded(ViewMatchManager::class.java)) {
                    try {
                        if (view is EditText) {
                            manager.attachListener(view)
                        }
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(ViewMatchManager::class.java, e)
                    }
                }
            }
            3 -> (target as FetchedAppSettingsManager.a_2).onSuccess()
            4 -> FirebaseFirestore.d(target as FirebaseFirestore, arg as TaskSource)
            5 -> LocalStore.m(target as LocalStore, arg as List<Mutation>)
            6 -> AsyncQueue.b(target as AsyncQueue, arg as AsyncQueue.TimerId)
            7 -> AppStartTrace.h(target as AppStartTrace, arg as TraceMetric.Builder)
            else -> {
                val state = target as ApiResult<*>
                val owner = arg as SuggestedProductFragment
                // This branch expects a successful result. Any other ApiResult makes the cast
                // throw. Only the first load triggers the list calls below.
                if (((state as ApiResult.Success<*>).data as ProductsPagedPayloadUiModel).isFirstLoad) {
                    owner.binding.productRv.adapter?.h()
                    owner.binding.productRv.h0(0)
                }
            }
        }
    }

    /**
     * Posts an install event to "<applicationId>/activities" while no ping is stored under
     * "<applicationId>ping".
     */
    private fun logAppOpenAttributionNonBlocking(context: Context, applicationId: String) {
        if (FensaTix.isShielded(AppContextHolder)) {
            return
        }
        try {
            // The inner catch silently drops ordinary exceptions. The outer one reports every
            // other Throwable to FensaTix.
            try {
                val featureSettings = FeatureSettings.fromContext(context)
                val preferences =
                    context.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE)
                val pingKey = applicationId + "ping"
                // 0 means no ping is recorded. For example, app id "123" uses the key "123ping".
                val lastPing = preferences.getLong(pingKey, 0)
                val publishParams: JSONObject = try {
                    AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                        AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                        featureSettings, DeviceIdProvider.getAnonymousAppDeviceGUID(
                            context
                        ), AppContextHolder.getLimitEventAndDataUsage(context), context
                    )
                } catch (e: JSONException) {
                    // This wrapper is then swallowed by the inner catch below.
                    throw FacebookException("An error occurred while publishing install.", e)
                }
                val publishUrl = String.format("%s/activities", applicationId)
                val publishRequest = GraphRequest.newPostRequest(null, publishUrl, publishParams, null)

                // && short-circuits, so the request runs only while no ping is stored. The time is
                // saved only when c of the response is null. Otherwise the key stays 0 and a later
                // run sends again.
                if (lastPing == 0L && publishRequest.executeAndWait().c == null) {
                    val editor = preferences.edit()
                    editor.putLong(pingKey, System.currentTimeMillis())
                    editor.apply()
                }
            } catch (e: Exception) {
                // publishing failures are ignored
            }
        } catch (e: Throwable) {
            FensaTix.reportCrash(AppContextHolder, e)
        }
    }
}
