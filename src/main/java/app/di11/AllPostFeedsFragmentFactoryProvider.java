/*
 * Provider that hands out a fresh AllPostFeedsFragmentSubcomponentBuilder on each get(), built on
 * the owning component's self field.
 */
package app.di11;

import javax.inject.Provider;

public final class AllPostFeedsFragmentFactoryProvider implements Provider<Object> {

    public final AppComponentImpl component;

    public AllPostFeedsFragmentFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final Object get() {
        return new AllPostFeedsFragmentSubcomponentBuilder(component.self);
    }
}
