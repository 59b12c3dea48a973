/*
 * Each get() returns a new OtpChannelLimitActivityInjectorFactory as an Object, constructed from
 * component.self.
 */
package app.di11;

import javax.inject.Provider;

public final class OtpChannelLimitActivityFactoryProvider implements Provider<Object> {
    public final AppComponentImpl component;

    public OtpChannelLimitActivityFactoryProvider(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        return new OtpChannelLimitActivityInjectorFactory(component.self);
    }
}
