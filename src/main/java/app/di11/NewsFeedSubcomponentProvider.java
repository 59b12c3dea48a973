package app.di11;

import provider.Provider2;

public final class NewsFeedSubcomponentProvider implements Provider2<Object> {

    public final AppComponentImpl component;

    public NewsFeedSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * A new subcomponent per call; instances are never reused by this provider.
     */
    @Override public final Object get() {
        return new NewsFeedSubcomponentImpl(component.self);
    }
}
