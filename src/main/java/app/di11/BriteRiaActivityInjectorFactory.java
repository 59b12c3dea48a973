/*
 * create throws a NullPointerException for a null BriteRiaActivity and otherwise returns a new
 * BriteRiaActivityInjector holding only the component, not the activity.
 */
package app.di11;

import java.util.Objects;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.leader_profile.BriteRiaActivity;

public final class BriteRiaActivityInjectorFactory implements AndroidInjector.Factory<BriteRiaActivity> {
    public final AppComponentImpl component;

    public BriteRiaActivityInjectorFactory(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public AndroidInjector<BriteRiaActivity> create(BriteRiaActivity instance) {
        Objects.requireNonNull(instance);
        return new BriteRiaActivityInjector(component);
    }
}
