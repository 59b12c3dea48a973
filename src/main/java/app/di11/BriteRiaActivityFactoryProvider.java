package app.di11;

import javax.inject.Provider;

public final class BriteRiaActivityFactoryProvider implements Provider<Object> {
    public final AppComponent2 component;

    public BriteRiaActivityFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        // Each get() produces a new BriteRiaActivityInjectorFactory bound to component.self.
        return new BriteRiaActivityInjectorFactory(component.self);
    }
}
