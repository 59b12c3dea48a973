package app.di11;

import analytics2.AnalyticsTracker;
import dagger.android.AndroidInjector;
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity;
import dialog2.StateDialogController;
import app.prefs.PreferenceStore;
import dagger.internal.Preconditions;

/**
 * Sets only the fields OtherBriteRiaActivity declares. Unlike the base-navigation injectors,
 * it builds no view models itself.
 */
public final class OtherBriteRiaActivityInjector implements AndroidInjector<OtherBriteRiaActivity> {
    public final AppComponentImpl component;

    public OtherBriteRiaActivityInjector(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public void inject(OtherBriteRiaActivity obj) {
        PreferenceStore dep1 = component.preferenceModule.getUserStore();
        Preconditions.checkNotNull(dep1);
        obj.prefs = dep1;
        AnalyticsTracker dep2 = component.contextProvider.getAnalyticsTracker();
        Preconditions.checkNotNull(dep2);
        obj.eventAnalytics = dep2;
        // The handler comes from a static factory on AppComponentImpl that takes the component
        // explicitly.
        obj.shareDialogHandler = AppComponentImpl.createShareDialogHandler(component);
        StateDialogController dep4 = component.shareSocmedWrapperProvider.get();
        Preconditions.checkNotNull(dep4);
        obj.shareSocmedWrapper = dep4;
        obj.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
