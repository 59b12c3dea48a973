/*
 * create requires a non-null CoachIntroductionActivity, throwing NullPointerException otherwise,
 * and returns a fresh injector that keeps only the component.
 */
package app.di11;

import java.util.Objects;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.referral.CoachIntroductionActivity;

public final class CoachIntroductionActivityInjectorFactory implements AndroidInjector.Factory<CoachIntroductionActivity> {
    public final AppComponentImpl component;

    public CoachIntroductionActivityInjectorFactory(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public AndroidInjector<CoachIntroductionActivity> create(CoachIntroductionActivity instance) {
        Objects.requireNonNull(instance);
        return new CoachIntroductionActivityInjector(component);
    }
}
