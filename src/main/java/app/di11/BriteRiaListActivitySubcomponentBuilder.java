/*
 * create casts and null-checks the BriteRiaListActivity, then returns a
 * BriteRiaListActivityInjector sharing this builder's component. The activity itself is not
 * stored.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.leader_list.BriteRiaListActivity;

public final class BriteRiaListActivitySubcomponentBuilder implements AndroidInjector.Factory {

    public final AppComponentImpl component;

    public BriteRiaListActivitySubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final AndroidInjector create(Object arg) {
        BriteRiaListActivity binder = (BriteRiaListActivity) arg;
        // getClass() turns a null activity into a NullPointerException.
        binder.getClass();
        return new BriteRiaListActivityInjector(component);
    }
}
