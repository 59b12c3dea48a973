/*
 * Builder whose create checks a ContactZalvatroBS and returns a ContactZalvatroBSInjector bound to
 * the component passed at construction.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.referral.presentation.bs.ContactZalvatroBS;

public final class ContactZalvatroBSSubcomponentBuilder implements AndroidInjector.Factory {

    public final AppComponentImpl component;

    public ContactZalvatroBSSubcomponentBuilder(AppComponentImpl component, ReferralActivityInjector subcomponentModule) {
        this.component = component;
    }

    @Override public final AndroidInjector create(Object arg) {
        ContactZalvatroBS binder = (ContactZalvatroBS) arg;
        // A null sheet fails here with NullPointerException.
        binder.getClass();
        return new ContactZalvatroBSInjector(component);
    }
}
