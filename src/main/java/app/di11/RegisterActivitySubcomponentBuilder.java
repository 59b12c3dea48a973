/*
 * create checks the RegisterActivity and returns a RegisterActivityInjector on this builder's
 * component, which does the injection.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.referral.RegisterActivity;

public final class RegisterActivitySubcomponentBuilder implements AndroidInjector.Factory {

    public final AppComponentImpl component;

    public RegisterActivitySubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final AndroidInjector create(Object arg) {
        RegisterActivity binder = (RegisterActivity) arg;
        // Throws on null, which the cast alone would accept.
        binder.getClass();
        return new RegisterActivityInjector(component);
    }
}
