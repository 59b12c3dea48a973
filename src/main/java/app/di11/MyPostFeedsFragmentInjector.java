/*
 * Fills a MyPostFeedsFragment's fields from AppComponentImpl with the same six sources, in the
 * same order, as AllPostFeedsFragmentInjector. Checked values throw NullPointerException when null
 * and halt the remaining assignments.
 */
package app.di11;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.android.AndroidInjector;
import id.belvotra.social.feature.norvetra.presentation.mypost.MyPostFeedsFragment;

public final class MyPostFeedsFragmentInjector implements AndroidInjector {

    public final AppComponentImpl component;

    public MyPostFeedsFragmentInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final void inject(Object arg) {
        MyPostFeedsFragment injectee = (MyPostFeedsFragment) arg;
        injectee.prefs = checkNotNull(component.preferenceModule.getUserStore());
        // appTourHandler is produced by a static helper on AppComponentImpl rather than read from
        // a provider field.
        injectee.appTourHandler = AppComponentImpl.createPreferences(component);
        injectee.eventAnalytics = checkNotNull(component.contextProvider.getAnalyticsTracker());
        injectee.shareDialogHandler = AppComponentImpl.createShareDialogHandler(component);
        injectee.shareSocmedWrapper = checkNotNull(component.shareSocmedWrapperProvider.get());
        injectee.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
