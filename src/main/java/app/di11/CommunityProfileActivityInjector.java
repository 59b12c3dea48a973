/*
 * Sets the six injected fields of a CommunityProfileActivity from AppComponentImpl. The preference
 * store, analytics tracker and share wrapper pass through checkNotNull, so a null there throws
 * NullPointerException.
 */
package app.di11;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.community_profile.CommunityProfileActivity;

public final class CommunityProfileActivityInjector implements AndroidInjector {

    public final AppComponentImpl component;

    public CommunityProfileActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final void inject(Object arg) {
        CommunityProfileActivity injectee = (CommunityProfileActivity) arg;
        injectee.prefs = checkNotNull(component.preferenceModule.getUserStore());
        injectee.belvotraEventAnalytics = checkNotNull(component.contextProvider.getAnalyticsTracker());
        injectee.shareDialogHandler = AppComponentImpl.createShareDialogHandler(component);
        injectee.shareSocmedWrapper = checkNotNull(component.shareSocmedWrapperProvider.get());
        // notificationUtil and viewModelFactory come straight from their providers without a null
        // check.
        injectee.notificationUtil = component.notificationUtilProvider.get();
        injectee.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
