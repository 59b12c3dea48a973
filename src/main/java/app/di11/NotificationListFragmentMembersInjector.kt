/*
 * Injects a NotificationListFragment. It builds the notification adapter from eight component
 * dependencies, then sets the analytics tracker and the view-model factory. Context, preference
 * store and tracker come from module getters and are null-checked; the rest come from providers
 * unchecked.
 */
package app.di11

import dagger.internal.Preconditions as AppModule
import dagger.android.AndroidInjector
import id.belvotra.social.view.notification.NotificationResultAdapter
import id.belvotra.social.view.notification.fragments.NotificationListFragment

class NotificationListFragmentMembersInjector(
    val component: AppComponentImpl
) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        // An argument that is not a NotificationListFragment fails this cast before anything is
        // fetched.
        val target = instance as NotificationListFragment
        val context = component.applicationContext.getContext()
        AppModule.checkNotNullFromComponent(context)
        val requestManager = component.glideRequestManager.get()
        val preferenceStore = component.preferenceModule.getUserStore()
        AppModule.checkNotNullFromComponent(preferenceStore)
        val serviceWrapper = component.socialServiceWrapper.get()
        val contentService = component.contentServiceProvider.get()
        val notificationResultsRepository = component.notificationResultsProvider.get()
        val remoteConfig = component.remoteConfigProvider.get()
        // The adapter gets its own tracker. The fragment's field below comes from a second
        // getAnalyticsTracker call, so the two are the same object only if that getter returns
        // one.
        val adapterAnalytics = component.contextProvider.getAnalyticsTracker()
        AppModule.checkNotNullFromComponent(adapterAnalytics)
        target.notificationAdapter = NotificationResultAdapter(
            context,
            requestManager,
            preferenceStore,
            serviceWrapper,
            contentService,
            notificationResultsRepository,
            remoteConfig,
            adapterAnalytics
        )
        val eventAnalytics = component.contextProvider.getAnalyticsTracker()
        AppModule.checkNotNullFromComponent(eventAnalytics)
        target.belvotraEventAnalytics = eventAnalytics
        target.viewModelFactory = component.viewModelFactoryProvider.get()
    }
}
