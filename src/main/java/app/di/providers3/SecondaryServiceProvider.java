package app.di.providers3;

import app.mapping2.MediaTypeMapper;

public final class SecondaryServiceProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new MediaTypeMapper(2);
    }

    public static final class InstanceHolder {
        public static final SecondaryServiceProvider INSTANCE = new SecondaryServiceProvider();
    }

}
