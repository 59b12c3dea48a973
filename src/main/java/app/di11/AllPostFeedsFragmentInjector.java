/*
 * Fills the injected fields of an AllPostFeedsFragment from the shared AppComponentImpl, one field
 * per statement. Null checks make a missing preference store, tracker or share wrapper fail with
 * NullPointerException and stop the assignments that follow.
 */
package app.di11;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.android.AndroidInjector;
import id.belvotra.social.feature.norvetra.presentation.allpost.AllPostFeedsFragment;

public final class AllPostFeedsFragmentInjector implements AndroidInjector {

    public final AppComponentImpl component;

    public AllPostFeedsFragmentInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final void inject(Object arg) {
        // Anything other than an AllPostFeedsFragment fails here with ClassCastException before
        // any field is set.
        AllPostFeedsFragment injectee = (AllPostFeedsFragment) arg;
        injectee.prefs = checkNotNull(component.preferenceModule.getUserStore());
        // appTourHandler comes from a static helper that takes the component, not from a provider
        // field.
        injectee.appTourHandler = AppComponentImpl.createPreferences(component);
        injectee.eventAnalytics = checkNotNull(component.contextProvider.getAnalyticsTracker());
        injectee.shareDialogHandler = AppComponentImpl.createShareDialogHandler(component);
        injectee.shareSocmedWrapper = checkNotNull(component.shareSocmedWrapperProvider.get());
        injectee.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
