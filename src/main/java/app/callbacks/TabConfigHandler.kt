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
 * Handles different kinds of callbacks based on its kind
 */
class TabConfigHandler(private val target: Any, private val kind: Int) : Uploader.UploadTask, Continuation, SuccessContinuation, Predicate,
    TabLayoutMediator.TabConfigurationStrategy, Deferred.DeferredHandler<CrashlyticsNativeComponent> {

    override fun call() = (target as MetricsStore).loadMetrics()

    /**
     * kind chooses the target type: 2, 3 and 4 expect DocumentReference, Transaction and
     * Datastore; any other value goes to FirebaseRemoteConfig.
     */
    override fun then(g: Task<*>) = when (kind) {
        2 -> CollectionReference.d(target as DocumentReference, g)
        3 -> Transaction.b(target as Transaction, g)
        4 -> Datastore.b(target as Datastore, g)
        else -> FirebaseRemoteConfig.i(target as FirebaseRemoteConfig, g)
    }

    /**
     * This overload ignores kind; target must be a FetchResponse and the argument a
     * ConfigContainer.
     */
    override fun then(o: Any?) = ConfigFetchHandler.d(target as ConfigFetchHandler.FetchResponse, o as ConfigContainer)

    /**
     * Here target must be a one-argument function that returns Boolean.
     */
    override fun test(o: Any?) = (target as (Any?) -> Boolean)(o)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) =
        (target as NorveTraActivity).run {
            // position indexes tabTitles directly, so the adapter needs a title for every tab the
            // mediator creates, or this throws.
            tab.setText((viewPagerAdapter.value as NorveTraPagerAdapter).tabTitles[position])
            //Make sure that the tab is interactive when config
            tab.view.isClickable = true
        }

    override fun handle(provider: Provider<CrashlyticsNativeComponent>) =
        CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
}
