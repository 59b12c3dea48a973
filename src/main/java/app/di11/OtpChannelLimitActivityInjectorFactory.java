/*
 * create throws a NullPointerException for a null OtpChannelLimitActivity. Otherwise it ignores
 * the instance and returns a new injector, which builds a fresh auth factory.
 */
package app.di11;

import java.util.Objects;

import dagger.android.AndroidInjector;
import id.belvotra.loginregister.presentation.otp.OtpChannelLimitActivity;

public final class OtpChannelLimitActivityInjectorFactory implements AndroidInjector.Factory<OtpChannelLimitActivity> {
    public final AppComponentImpl component;

    public OtpChannelLimitActivityInjectorFactory(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public AndroidInjector<OtpChannelLimitActivity> create(OtpChannelLimitActivity instance) {
        Objects.requireNonNull(instance);
        return new OtpChannelLimitActivityInjector(component);
    }
}
