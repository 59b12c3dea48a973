/*
 * Returns a new CoachApprenticeLinkActivityInjector for each non-null activity; a null instance
 * throws a NullPointerException, and the instance itself is not passed on.
 */
package app.di11;

import java.util.Objects;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.referral.CoachApprenticeLinkActivity;

public final class CoachApprenticeLinkActivityInjectorFactory implements AndroidInjector.Factory<CoachApprenticeLinkActivity> {
    public final AppComponentImpl component;

    public CoachApprenticeLinkActivityInjectorFactory(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public AndroidInjector<CoachApprenticeLinkActivity> create(CoachApprenticeLinkActivity instance) {
        Objects.requireNonNull(instance);
        return new CoachApprenticeLinkActivityInjector(component);
    }
}
