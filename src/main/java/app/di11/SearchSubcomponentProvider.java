/*
 * Provider that returns a new SearchActivitySubcomponentBuilder, built on the component's self
 * field, on every get().
 */
package app.di11;

import javax.inject.Provider;

public final class SearchSubcomponentProvider implements Provider<Object> {

    public final AppComponentImpl component;

    public SearchSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final Object get() {
        return new SearchActivitySubcomponentBuilder(component.self);
    }
}
