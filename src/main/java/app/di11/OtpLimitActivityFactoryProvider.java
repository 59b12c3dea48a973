/*
 * Each get() returns a new OtpLimitActivityInjectorFactory, typed as Object and built from
 * component.self.
 */
package app.di11;

import javax.inject.Provider;

public final class OtpLimitActivityFactoryProvider implements Provider<Object> {
    public final AppComponentImpl component;

    public OtpLimitActivityFactoryProvider(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return new OtpLimitActivityInjectorFactory(component.self);
    }
}
