/*
 * Returns a new InstallReferrerReceiverInjector for each non-null receiver. A null receiver throws
 * a NullPointerException, and the receiver is not stored in the injector.
 */
package app.di11;

import java.util.Objects;

import dagger.android.AndroidInjector;
import id.belvotra.social.receiver.referrer.InstallReferrerReceiver;

public final class InstallReferrerReceiverInjectorFactory implements AndroidInjector.Factory<InstallReferrerReceiver> {
    public final AppComponentImpl component;

    public InstallReferrerReceiverInjectorFactory(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public AndroidInjector<InstallReferrerReceiver> create(InstallReferrerReceiver instance) {
        Objects.requireNonNull(instance);
        return new InstallReferrerReceiverInjector(component);
    }
}
