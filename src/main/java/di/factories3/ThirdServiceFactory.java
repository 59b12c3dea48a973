/*
 * Returns a new MissionsResultMapper on each get(). The one shared factory is
 * InstanceHolder.instance, which is created when that holder class is first loaded.
 */
package di.factories3;

import sh.MissionsResultMapper;

public final class ThirdServiceFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final ThirdServiceFactory instance = new ThirdServiceFactory();
    }

    @Override
    public final Object get() {
        return new MissionsResultMapper();
    }
}
