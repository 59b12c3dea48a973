package app.di11;

import provider.Provider2;

public final class ContactZalvatroBSSubcomponentProvider implements Provider2<Object> {

    public final AppComponentImpl component;

    public ContactZalvatroBSSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * Creates a new subcomponent per call; no instance is shared across calls.
     */
    @Override public final Object get() {
        return new ContactZalvatroBSSubcomponentImpl(component.self);
    }
}
