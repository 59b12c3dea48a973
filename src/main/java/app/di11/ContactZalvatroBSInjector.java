/*
 * Injects a ContactZalvatroBS with two values from AppComponentImpl: the remote config from its
 * provider, and the analytics tracker, which must be non-null or NullPointerException is thrown.
 */
package app.di11;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.android.AndroidInjector;
import id.belvotra.referral.presentation.bs.ContactZalvatroBS;

public final class ContactZalvatroBSInjector implements AndroidInjector {

    public final AppComponentImpl component;

    public ContactZalvatroBSInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final void inject(Object arg) {
        // The cast fails for any other type.
        ContactZalvatroBS injectee = (ContactZalvatroBS) arg;
        injectee.remoteConfig = component.remoteConfigProvider.get();
        injectee.belvotraEventAnalytics = checkNotNull(component.contextProvider.getAnalyticsTracker());
    }
}
