/*
 * Implements several library callback interfaces over one delegate: each method casts the delegate
 * to the type it needs and forwards to it or to a static helper, so only the interface a library
 * actually invokes must match the delegate, and any other method would throw ClassCastException.
 */
package app.callbacks

import android.os.Bundle
import functional.BiFunction
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import maps.MapController
import rxfunctions.Function
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import transport.Uploader

/**
 *  Handles different kinds of external callbacks by passing this object to the relevant third-party library.
 */
class EventCallbackAdapter(private val delegate: Any) : Uploader.UploadTask, BiFunction, Continuation, Function, AnalyticsEventLogger {

    override fun call(): Any? {
        (delegate as ProductDetailModel).metricsStore.resetMetrics()
        // The upload task yields no value; its only effect is resetting the metrics.
        return null
    }

    override fun invoke(o1: Any?, o2: Any?) = (delegate as (Any?, Any?) -> Any?)(o1, o2) as MapController

    override fun apply(o: Any?) = InAppMessageStreamManager.o(delegate as InAppMessageStreamManager, o as String)

    override fun then(g: Task<*>) = FirebaseRemoteConfig.h(delegate as Task<*>, g)

    override fun logEvent(s: String?, bundle: Bundle?) = AnalyticsDeferredProxy.b(delegate as AnalyticsDeferredProxy, s, bundle)
}
