/*
 * Provider whose get() returns a new AllPostFeedsFragmentSubcomponentBuilder on every call,
 * constructed from the component's self field, so no builder is cached.
 */
package app.di11;

import javax.inject.Provider;

public final class AllPostFeedsSubcomponentProvider implements Provider<Object> {

    public final AppComponentImpl component;

    public AllPostFeedsSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final Object get() {
        return new AllPostFeedsFragmentSubcomponentBuilder(component.self);
    }
}
