/*
 * Dagger factory returning a new MediaServiceMapper(3) on every get() call; the factory itself is
 * shared through SingletonHolder.instance.
 */
package app.di.providers3;

import mediamapping.MediaServiceMapper;

public final class ThirdServiceProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new MediaServiceMapper(3);
    }

    public static final class SingletonHolder {
        public static final ThirdServiceProvider instance = new ThirdServiceProvider();
    }

}
