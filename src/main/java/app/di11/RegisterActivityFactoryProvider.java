package app.di11;

import provider.Provider2;

public final class RegisterActivityFactoryProvider implements Provider2<Object> {

    public final AppComponentImpl component;

    public RegisterActivityFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a new builder per call; the builder keeps only component.self.
     */
    @Override public final Object get() {
        return new RegisterActivitySubcomponentBuilder(component.self);
    }
}
