/*
 * create checks that the argument is a non-null SearchActivity and returns a
 * SearchActivityInjector built on this builder's component.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.search.SearchActivity;

public final class SearchActivitySubcomponentBuilder implements AndroidInjector.Factory {

    public final AppComponentImpl component;

    public SearchActivitySubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final AndroidInjector create(Object arg) {
        SearchActivity binder = (SearchActivity) arg;
        // Fails with NullPointerException on null.
        binder.getClass();
        return new SearchActivityInjector(component);
    }
}
