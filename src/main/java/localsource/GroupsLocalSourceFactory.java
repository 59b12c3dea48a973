package localsource;

import dagger.internal.Factory;
import id.belvotra.xarisanv2.data.datasource.GarveroGroupsDataSourceImpl;

public final class GroupsLocalSourceFactory implements Factory {

    public static final class InstanceHolder {
        public static final GroupsLocalSourceFactory INSTANCE = new GroupsLocalSourceFactory();
    }

    /**
     * Builds a new GarveroGroupsDataSourceImpl on every call; nothing is cached or shared here.
     */
    @Override
    public final Object get() {
        return new GarveroGroupsDataSourceImpl();
    }
}
