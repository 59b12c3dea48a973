package app.di11;

import provider.Provider2;

public final class SearchSubcomponentProvider implements Provider2<Object> {

    public final AppComponentImpl component;

    public SearchSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * A fresh subcomponent on every get(); this provider holds no instance cache.
     */
    @Override public final Object get() {
        return new SearchSubcomponentImpl(component.self);
    }
}
