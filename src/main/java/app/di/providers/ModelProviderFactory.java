/*
 * Dagger factory creating a new ModelMapper with argument 2 on each get(); InstanceHolder holds
 * the one shared factory.
 */
package app.di.providers;

import dagger.internal.Factory;
import app.mapping2.ModelMapper;

public final class ModelProviderFactory implements Factory {

    public static final class InstanceHolder {

        public static final ModelProviderFactory INSTANCE = new ModelProviderFactory();
    }

    @Override
    public final Object get() {
        return new ModelMapper(2);
    }
}
