/*
 * Stateless Dagger factory: its shared instance lives in InstanceHolder, and get() needs no
 * dependencies, so nothing must be set up before calling it.
 */
package mappers;

import dagger.internal.Factory;
import mapper.MelleNexIdMapper;

public final class DraftShareMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final DraftShareMapperFactory INSTANCE = new DraftShareMapperFactory();
    }

    /**
     * Builds a new MelleNexIdMapper on every call.
     */
    @Override
    public final Object get() {
        return new MelleNexIdMapper();
    }
}
