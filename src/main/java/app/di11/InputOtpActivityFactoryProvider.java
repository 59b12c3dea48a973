package app.di11;

import providers.Provider2;

public final class InputOtpActivityFactoryProvider implements Provider2<Object> {
    public final AppComponent2 component;

    public InputOtpActivityFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        // Hands out a new InputOtpActivityInjectorFactory, bound to component.self, on every
        // get().
        return new InputOtpActivityInjectorFactory(component.self);
    }
}
