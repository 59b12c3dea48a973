/*
 * Each get() returns a new BonusBravomexWebViewActivityInjectorFactory, typed as Object and built
 * from component.self.
 */
package app.di11;

import javax.inject.Provider;

public final class BonusBravomexWebViewActivityFactoryProvider implements Provider<Object> {
    public final AppComponentImpl component;

    public BonusBravomexWebViewActivityFactoryProvider(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return new BonusBravomexWebViewActivityInjectorFactory(component.self);
    }
}
