/*
 * Dagger factory that builds a new ResponseMapper(2) on every get() call. SettingsComponent uses
 * its shared INSTANCE as the mapper for LocalDataSourceFactory.
 */
package app.settings.di;

import app.provider2.ResponseMapper;

public final class StoreServiceProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ResponseMapper(2);
    }

    public static final class InstanceHolder {
        public static final StoreServiceProvider INSTANCE = new StoreServiceProvider();
    }

}
