/*
 * Sets five fields of a RegisterActivity from AppComponentImpl: the view model factory, Glide
 * request manager, user store, analytics tracker and permission helper.
 */
package app.di11;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.referral.RegisterActivity;

public final class RegisterActivityInjector implements AndroidInjector {

    public final AppComponentImpl component;

    public RegisterActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final void inject(Object arg) {
        RegisterActivity injectee = (RegisterActivity) arg;
        injectee.viewModelFactory = component.viewModelFactoryProvider.get();
        injectee.requestManager = component.glideRequestManager.get();
        // The last three pass through checkNotNull; a null throws NullPointerException and leaves
        // later fields unset.
        injectee.msaPrefManager = checkNotNull(component.preferenceModule.getUserStore());
        injectee.belvotraEventAnalytics = checkNotNull(component.contextProvider.getAnalyticsTracker());
        injectee.permissionHelper = checkNotNull(component.permissionHelperProvider.get());
    }
}
