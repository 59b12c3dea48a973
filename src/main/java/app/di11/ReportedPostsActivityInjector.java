/*
 * Fills a ReportedPostsActivity's five fields from AppComponentImpl: user store, analytics
 * tracker, share dialog handler, share wrapper and view model factory.
 */
package app.di11;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.android.AndroidInjector;
import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostsActivity;

public final class ReportedPostsActivityInjector implements AndroidInjector {

    public final AppComponentImpl component;

    public ReportedPostsActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final void inject(Object arg) {
        ReportedPostsActivity injectee = (ReportedPostsActivity) arg;
        // checkNotNull on the store, tracker and share wrapper throws NullPointerException on null
        // and stops the assignments that follow.
        injectee.prefs = checkNotNull(component.preferenceModule.getUserStore());
        injectee.eventAnalytics = checkNotNull(component.contextProvider.getAnalyticsTracker());
        injectee.shareDialogHandler = AppComponentImpl.createShareDialogHandler(component);
        injectee.shareSocmedWrapper = checkNotNull(component.shareSocmedWrapperProvider.get());
        injectee.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
