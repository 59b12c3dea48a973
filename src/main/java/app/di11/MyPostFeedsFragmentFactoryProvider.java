/*
 * Provider that builds a new MyPostFeedsFragmentSubcomponentBuilder on each get(), passing the
 * component's self field; no builder is kept.
 */
package app.di11;

import javax.inject.Provider;

public final class MyPostFeedsFragmentFactoryProvider implements Provider<Object> {

    public final AppComponentImpl component;

    public MyPostFeedsFragmentFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final Object get() {
        return new MyPostFeedsFragmentSubcomponentBuilder(component.self);
    }
}
