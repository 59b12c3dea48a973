/*
 * Provider that creates a fresh RegisterActivitySubcomponentBuilder from the component's self
 * field on every get() call; nothing is cached.
 */
package app.di11;

import javax.inject.Provider;

public final class RegisterActivityFactoryProvider implements Provider<Object> {

    public final AppComponentImpl component;

    public RegisterActivityFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final Object get() {
        return new RegisterActivitySubcomponentBuilder(component.self);
    }
}
