/*
 * Dagger factory that returns a new DtoMapper built with 3 on every get(); InstanceHolder keeps
 * one shared factory.
 */
package app.di.providers;

import dagger.internal.Factory;
import data.mapper.DtoMapper;

public final class TaskProviderFactory implements Factory {

    public static final class InstanceHolder {

        public static final TaskProviderFactory INSTANCE = new TaskProviderFactory();
    }

    @Override
    public final Object get() {
        return new DtoMapper(3);
    }
}
