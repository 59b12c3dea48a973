package app.chat.local;

import chatroom.db.ChatRoomDao;
import dagger.internal.Factory;
import id.belvotra.chatapi.data.local_repository.RoomListLocalRepositoryImpl;
import javax.inject.Provider;

/**
 * Builds a new local room repository over the room list DAO on every get().
 */
public final class RoomDataSourceFactory implements Factory<RoomListLocalRepositoryImpl> {
    public final Provider<ChatRoomDao> daoProvider;

    public RoomDataSourceFactory(Provider<ChatRoomDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public RoomListLocalRepositoryImpl get() {
        return new RoomListLocalRepositoryImpl(daoProvider.get());
    }
}
