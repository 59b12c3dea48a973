package app.chat.roomdetail.mapper;

import app.core.factory.DtoMapper;
import dagger.internal.Factory;

/**
 * Every get() returns a new room detail mapper (DtoMapper kind 0).
 */
public final class RoomDetailMapperFactory implements Factory {
    @Override
    public Object get() {
        return new DtoMapper(0);
    }

    public static final class Holder {
        public static final RoomDetailMapperFactory INSTANCE = new RoomDetailMapperFactory();
    }
}
