/*
 * create rejects a null InputOtpActivity with a NullPointerException and otherwise returns a new
 * injector. Each call therefore rebuilds the injector's auth factory.
 */
package app.di11;

import java.util.Objects;

import dagger.android.AndroidInjector;
import id.belvotra.loginregister.presentation.otp.InputOtpActivity;

public final class InputOtpActivityInjectorFactory implements AndroidInjector.Factory<InputOtpActivity> {
    public final AppComponentImpl component;

    public InputOtpActivityInjectorFactory(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public AndroidInjector<InputOtpActivity> create(InputOtpActivity instance) {
        Objects.requireNonNull(instance);
        return new InputOtpActivityInjector(component);
    }
}
