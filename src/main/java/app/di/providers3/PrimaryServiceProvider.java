/*
 * Dependency-free Dagger factory that returns a new ResponseMapper(1) on each get() call;
 * SingletonHolder keeps its one shared instance.
 */
package app.di.providers3;

import app.provider2.ResponseMapper;

public final class PrimaryServiceProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ResponseMapper(1);
    }

    public static final class SingletonHolder {
        public static final PrimaryServiceProvider instance = new PrimaryServiceProvider();
    }

}
