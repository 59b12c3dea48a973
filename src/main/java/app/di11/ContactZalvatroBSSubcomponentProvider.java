/*
 * Provider returning a new ContactZalvatroBSSubcomponentImpl on each get(), built on the
 * component's self field. It returns that impl, not the builder class.
 */
package app.di11;

import javax.inject.Provider;

public final class ContactZalvatroBSSubcomponentProvider implements Provider<Object> {

    public final AppComponentImpl component;

    public ContactZalvatroBSSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final Object get() {
        return new ContactZalvatroBSSubcomponentImpl(component.self);
    }
}
