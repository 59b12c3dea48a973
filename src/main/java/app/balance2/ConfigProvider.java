/*
 * Dagger factory whose get() builds a new DtoMapper with argument 2 on every call; Holder keeps
 * one shared factory instance.
 */
package app.balance2;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import data.mapper.DtoMapper;

public final class ConfigProvider implements Factory {

    @NonNull
    @Override
    public Object get() {
        return new DtoMapper(2);
    }

    public static final class Holder {

        public static final ConfigProvider INSTANCE =
                new ConfigProvider();
    }

}
