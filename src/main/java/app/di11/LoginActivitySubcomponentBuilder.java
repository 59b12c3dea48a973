/*
 * create null-checks the LoginActivity and returns a LoginActivityInjector sharing this builder's
 * component.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.loginregister.presentation.login.LoginActivity;

public final class LoginActivitySubcomponentBuilder implements AndroidInjector.Factory {

    public final AppComponentImpl component;

    public LoginActivitySubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final AndroidInjector create(Object arg) {
        LoginActivity binder = (LoginActivity) arg;
        // getClass() is called only to throw on null.
        binder.getClass();
        return new LoginActivityInjector(component);
    }
}
