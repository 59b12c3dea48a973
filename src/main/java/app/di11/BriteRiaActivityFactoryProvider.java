/*
 * Provider whose get() returns, as an Object, a BriteRiaActivityInjectorFactory built from
 * component.self rather than from the field it stores.
 */
package app.di11;

import javax.inject.Provider;

public final class BriteRiaActivityFactoryProvider implements Provider<Object> {
    public final AppComponentImpl component;

    public BriteRiaActivityFactoryProvider(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        // Each get() produces a new BriteRiaActivityInjectorFactory bound to component.self.
        return new BriteRiaActivityInjectorFactory(component.self);
    }
}
