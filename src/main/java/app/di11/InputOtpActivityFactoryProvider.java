/*
 * Each get() returns a new InputOtpActivityInjectorFactory, typed as Object and built from
 * component.self.
 */
package app.di11;

import javax.inject.Provider;

public final class InputOtpActivityFactoryProvider implements Provider<Object> {
    public final AppComponentImpl component;

    public InputOtpActivityFactoryProvider(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return new InputOtpActivityInjectorFactory(component.self);
    }
}
