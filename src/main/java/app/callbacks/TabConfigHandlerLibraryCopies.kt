/*
 * Lets one target object serve several callback interfaces. Each override casts the target to the
 * type it needs and passes the work to a static method of that library class, or to the target
 * itself. Only the Task continuation reads kind; the other overrides ignore it. A target of the
 * wrong type fails with ClassCastException, but only when the mismatched method is called, not at
 * construction.
 */
package app.callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.remote.Datastore
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import app.social.feeds.NorveTraPagerAdapter
import id.belvotra.social.feature.norvetra.presentation.NorveTraActivity
import rxfunctions.Predicate
import store.MetricsStore
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import transport.Uploader

/**
 * Library members that the optimizer merged into TabConfigHandler (Firebase task continuations,
 * a predicate and a Crashlytics deferred handler). The libraries provide them; kept out of the build.
 */
class TabConfigHandlerLibraryCopies(private val target: Any, private val kind: Int) : Uploader.UploadTask, Continuation, SuccessContinuation, Predicate,
    Deferred.DeferredHandler<CrashlyticsNativeComponent> {


    override fun call() = (target as MetricsStore).loadMetrics()

    /**
     * kind chooses the helper: 2, 3 and 4 pick the document, transaction and datastore
     * continuations. Every other value, including 0 and 1, falls through to
     * FirebaseRemoteConfig.i, so an unexpected kind is never rejected.
     */
    override fun then(g: Task<*>) = when (kind) {
        2 -> CollectionReference.d(target as DocumentReference, g)
        3 -> Transaction.b(target as Transaction, g)
        4 -> Datastore.b(target as Datastore, g)
        else -> FirebaseRemoteConfig.i(target as FirebaseRemoteConfig, g)
    }

    /**
     * The success continuation pairs a fetch response held as the target with the ConfigContainer
     * passed in.
     */
    override fun then(o: Any?) = ConfigFetchHandler.d(target as ConfigFetchHandler.FetchResponse, o as ConfigContainer)

    /**
     * The target must be a Kotlin function from Any? to Boolean. Its answer is the predicate's
     * result, unchanged.
     */
    override fun test(o: Any?) = (target as (Any?) -> Boolean)(o)

    override fun handle(provider: Provider<CrashlyticsNativeComponent>) =
        CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
}
