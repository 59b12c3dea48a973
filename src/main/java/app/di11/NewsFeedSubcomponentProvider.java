/*
 * Provider returning a new NewsFeedSubcomponentImpl, built on the component's self field, each
 * time get() is called.
 */
package app.di11;

import javax.inject.Provider;

public final class NewsFeedSubcomponentProvider implements Provider<Object> {

    public final AppComponentImpl component;

    public NewsFeedSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final Object get() {
        return new NewsFeedSubcomponentImpl(component.self);
    }
}
