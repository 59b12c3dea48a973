package app.di.providers3;

import mappers.ResponseMapper;

public final class PrimaryServiceProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ResponseMapper(1);
    }

    public static final class InstanceHolder {
        public static final PrimaryServiceProvider INSTANCE = new PrimaryServiceProvider();
    }

}
