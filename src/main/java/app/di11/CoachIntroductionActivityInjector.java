/*
 * Sets a CoachIntroductionActivity's five service fields directly from component providers, then
 * sets its analytics tracker, the only value here that is null-checked.
 */
package app.di11;

import analytics2.AnalyticsTracker;
import dagger.android.AndroidInjector;
import id.belvotra.social.view.referral.CoachIntroductionActivity;
import dagger.internal.Preconditions;

public final class CoachIntroductionActivityInjector implements AndroidInjector<CoachIntroductionActivity> {
    public final AppComponentImpl component;

    public CoachIntroductionActivityInjector(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public void inject(CoachIntroductionActivity obj) {
        // Each field takes the provider on its own line, which need not match the field's name;
        // for example, sessionManager is read from suggestedConnectionProvider.
        obj.sessionManager = component.suggestedConnectionProvider.get();
        obj.serviceWrapper = component.socialServiceWrapper.get();
        obj.contentService = component.phoneContactsProvider.get();
        obj.eventHelper = component.briteRiaRepositoryProvider.get();
        obj.requestManager = component.glideRequestManager.get();
        // A null tracker throws a NullPointerException; all fields above are already assigned by
        // then.
        AnalyticsTracker dep1 = component.contextProvider.getAnalyticsTracker();
        Preconditions.checkNotNull(dep1);
        obj.belvotraEventAnalytics = dep1;
    }
}
