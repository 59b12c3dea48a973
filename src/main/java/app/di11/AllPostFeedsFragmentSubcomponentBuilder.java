/*
 * Turns an AllPostFeedsFragment into its injector: create checks the instance and returns an
 * AllPostFeedsFragmentInjector, whose inject then fills the fragment.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.feature.norvetra.presentation.allpost.AllPostFeedsFragment;

public final class AllPostFeedsFragmentSubcomponentBuilder implements AndroidInjector.Factory {

    public final AppComponentImpl component;

    public AllPostFeedsFragmentSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final AndroidInjector create(Object arg) {
        AllPostFeedsFragment binder = (AllPostFeedsFragment) arg;
        // getClass() throws NullPointerException on a null fragment, since the cast alone lets
        // null through.
        binder.getClass();
        return new AllPostFeedsFragmentInjector(component);
    }
}
