package app.di11;

import javax.inject.Provider;

public final class OtpChannelLimitActivityFactoryProvider implements Provider<Object> {
    public final AppComponent2 component;

    public OtpChannelLimitActivityFactoryProvider(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public Object get() {
        // Each get() yields a new OtpChannelLimitActivityInjectorFactory bound to component.self.
        return new OtpChannelLimitActivityInjectorFactory(component.self);
    }
}
