/*
 * Fills a CoachApprenticeLinkActivity with five values from component providers, then the
 * analytics tracker and the user preference store from component getters. Only those two getter
 * results are null-checked.
 */
package app.di11;

import analytics2.AnalyticsTracker;
import dagger.android.AndroidInjector;
import id.belvotra.social.view.referral.CoachApprenticeLinkActivity;
import app.prefs.PreferenceStore;
import dagger.internal.Preconditions;

public final class CoachApprenticeLinkActivityInjector implements AndroidInjector<CoachApprenticeLinkActivity> {
    public final AppComponentImpl component;

    public CoachApprenticeLinkActivityInjector(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public void inject(CoachApprenticeLinkActivity obj) {
        // The five provider results are assigned exactly as get() returns them, with no null
        // check.
        obj.connectionService = component.suggestedConnectionProvider.get();
        obj.serviceWrapper = component.socialServiceWrapper.get();
        obj.contentService = component.contentServiceProvider.get();
        obj.briteRiaRepository = component.briteRiaRepositoryProvider.get();
        obj.requestManager = component.glideRequestManager.get();
        // Checked before assignment, so a null tracker throws before msaPreferenceManager is
        // looked up or set.
        AnalyticsTracker dep1 = component.contextProvider.getAnalyticsTracker();
        Preconditions.checkNotNull(dep1);
        obj.belvotraEventAnalytics = dep1;
        PreferenceStore dep2 = component.preferenceModule.getUserStore();
        Preconditions.checkNotNull(dep2);
        obj.msaPreferenceManager = dep2;
    }

}
