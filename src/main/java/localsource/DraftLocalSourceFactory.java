package localsource;

import dagger.internal.Factory;
import id.belvotra.xarisanv2.data.datasource.GarveroDraftsInMemoryDataSourceImpl;

public final class DraftLocalSourceFactory implements Factory {

    public static final class InstanceHolder {
        public static final DraftLocalSourceFactory INSTANCE = new DraftLocalSourceFactory();
    }

    /**
     * Builds a new GarveroDraftsInMemoryDataSourceImpl on every call; nothing is cached or shared here.
     */
    @Override
    public final Object get() {
        return new GarveroDraftsInMemoryDataSourceImpl();
    }
}
