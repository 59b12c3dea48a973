/*
 * Creates a BonusBravomexWebViewActivityInjector for each activity passed to create. A null
 * instance is rejected with a NullPointerException. Otherwise the instance is not kept, and the
 * new injector carries only the component.
 */
package app.di11;

import java.util.Objects;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.BonusBravomexWebViewActivity;

public final class BonusBravomexWebViewActivityInjectorFactory implements AndroidInjector.Factory<BonusBravomexWebViewActivity> {
    public final AppComponentImpl component;

    public BonusBravomexWebViewActivityInjectorFactory(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public AndroidInjector<BonusBravomexWebViewActivity> create(BonusBravomexWebViewActivity instance) {
        Objects.requireNonNull(instance);
        return new BonusBravomexWebViewActivityInjector(component);
    }
}
