/*
 * Returns a new CollectionsResultMapper on each get(). The one shared factory is
 * InstanceHolder.instance, which is created when that holder class is first loaded.
 */
package di.factories3;

import sh.CollectionsResultMapper;

public final class FirstServiceFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final FirstServiceFactory instance = new FirstServiceFactory();
    }

    @Override
    public final Object get() {
        return new CollectionsResultMapper();
    }
}
