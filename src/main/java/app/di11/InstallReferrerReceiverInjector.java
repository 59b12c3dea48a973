/*
 * Injects an InstallReferrerReceiver with the user preference store and then the analytics
 * tracker. Both come from component getters and are null-checked in that order.
 */
package app.di11;

import analytics2.AnalyticsTracker;
import dagger.android.AndroidInjector;
import id.belvotra.social.receiver.referrer.InstallReferrerReceiver;
import app.prefs.PreferenceStore;
import dagger.internal.Preconditions;

public final class InstallReferrerReceiverInjector implements AndroidInjector<InstallReferrerReceiver> {
    public final AppComponentImpl component;

    public InstallReferrerReceiverInjector(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public void inject(InstallReferrerReceiver obj) {
        PreferenceStore dep1 = component.preferenceModule.getUserStore();
        Preconditions.checkNotNull(dep1);
        obj.msaPreferenceManager = dep1;
        // Reached only if the store was non-null; a null tracker here throws after
        // msaPreferenceManager is set.
        AnalyticsTracker dep2 = component.contextProvider.getAnalyticsTracker();
        Preconditions.checkNotNull(dep2);
        obj.belvotraEventAnalytics = dep2;
    }

}
