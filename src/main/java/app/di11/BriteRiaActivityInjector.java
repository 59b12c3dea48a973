/*
 * Fills a BriteRiaActivity's fields from one shared AppComponentImpl, taking two values from
 * contextProvider and the rest from the component's providers.
 */
package app.di11;

import analytics2.AnalyticsTracker;
import app.intent.IntentErrorHandler;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import id.belvotra.social.view.leader_profile.BriteRiaActivity;

/**
 * Sets only the fields BriteRiaActivity declares; its view models come later through
 * viewModelFactory.
 */
public final class BriteRiaActivityInjector implements AndroidInjector<BriteRiaActivity> {
    public final AppComponentImpl component;

    public BriteRiaActivityInjector(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public void inject(BriteRiaActivity obj) {
        AnalyticsTracker dep1 = component.contextProvider.getAnalyticsTracker();
        // A null fails here, before any field of obj is set.
        Preconditions.checkNotNull(dep1);
        obj.belvotraEventAnalytics = dep1;
        // This provider's result is null-checked, unlike viewModelFactory and remoteConfig below.
        obj.permissionHelper = Preconditions.checkNotNull(component.permissionHelperProvider.get());
        obj.viewModelFactory = component.viewModelFactoryProvider.get();
        IntentErrorHandler dep2 = component.contextProvider.getIntentErrorHandler();
        // A null here throws after three fields are already set, leaving obj partly injected.
        Preconditions.checkNotNull(dep2);
        obj.firebaseAnalyticsApi = dep2;
        obj.remoteConfig = component.remoteConfigProvider.get();
    }
}
