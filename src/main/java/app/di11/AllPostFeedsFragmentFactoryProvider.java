package app.di11;

import provider.Provider2;

public final class AllPostFeedsFragmentFactoryProvider implements Provider2<Object> {

    public final AppComponentImpl component;

    public AllPostFeedsFragmentFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * Each call yields a separate builder; callers must not expect the same instance back.
     */
    @Override public final Object get() {
        return new AllPostFeedsFragmentSubcomponentBuilder(component.self);
    }
}
