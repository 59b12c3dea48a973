/*
 * Returns a new ContentDetailMapper on each get(). The one shared factory is
 * InstanceHolder.instance, which is created when that holder class is first loaded.
 */
package di.factories3;

import sh.ContentDetailMapper;

public final class SecondServiceFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final SecondServiceFactory instance = new SecondServiceFactory();
    }

    @Override
    public final Object get() {
        return new ContentDetailMapper();
    }
}
