/*
 * get() returns, as an Object, a new factory built from component.self; nothing from earlier calls
 * is cached.
 */
package app.di11;

import javax.inject.Provider;

public final class InstallReferrerReceiverFactoryProvider implements Provider<Object> {
    public final AppComponentImpl component;

    public InstallReferrerReceiverFactoryProvider(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        // Each get() returns a new NorveTraInjectorFactory bound to component.self.
        return new NorveTraInjectorFactory(component.self);
    }
}
