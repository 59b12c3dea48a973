/*
 * Provider whose get() creates a new LoginActivitySubcomponentBuilder from the component's self
 * field on every call.
 */
package app.di11;

import javax.inject.Provider;

public final class LoginActivityFactoryProvider implements Provider<Object> {

    public final AppComponentImpl component;

    public LoginActivityFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final Object get() {
        return new LoginActivitySubcomponentBuilder(component.self);
    }
}
