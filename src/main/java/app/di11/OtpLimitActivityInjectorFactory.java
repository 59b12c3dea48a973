/*
 * Returns a new OtpLimitActivityInjector for each non-null OtpLimitActivity. A null instance
 * throws a NullPointerException, and the instance is not passed to the injector.
 */
package app.di11;

import java.util.Objects;

import dagger.android.AndroidInjector;
import id.belvotra.loginregister.presentation.otp.OtpLimitActivity;

public final class OtpLimitActivityInjectorFactory implements AndroidInjector.Factory<OtpLimitActivity> {
    public final AppComponentImpl component;

    public OtpLimitActivityInjectorFactory(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public AndroidInjector<OtpLimitActivity> create(OtpLimitActivity instance) {
        Objects.requireNonNull(instance);
        return new OtpLimitActivityInjector(component);
    }
}
