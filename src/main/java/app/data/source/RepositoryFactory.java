/*
 * Dagger factory that builds a new repository on each get(), pairing an API from the first
 * provider with a mapper from the second. The kind fixed at construction picks which repository is
 * built, and so which API type the first provider must yield.
 */
package app.data.source;

import app.chat.channels.ChatRoomApi;
import dagger.internal.Factory;
import app.mapping.Mapper;
import app.matchmaking.api.MatchmakingApi;
import id.belvotra.chatapi.data.repository.room_list.RoomListRepositoryImpl;
import id.belvotra.xmatchmaking.data.repository.location.LocationRepositoryImpl;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;
    @Override
    public Object get() {
        // kind 0 builds the room list repository, any other value the location repository
        switch (this.kind) {
            case 0: {
                // With kind 0 the first provider must yield a ChatRoomApi and the second a Mapper,
                // or these casts throw ClassCastException.
                ChatRoomApi api = (ChatRoomApi) this.firstProvider.get();
                Mapper mapper = (Mapper) this.secondProvider.get();
                return new RoomListRepositoryImpl(api, mapper);
            }
            default: {
                // Every nonzero kind, for example 1 or -1, lands here, so the first provider must
                // then yield a MatchmakingApi.
                MatchmakingApi api2 = (MatchmakingApi) this.firstProvider.get();
                Mapper mapper2 = (Mapper) this.secondProvider.get();
                return new LocationRepositoryImpl(api2, mapper2);
            }
        }
    }

    public RepositoryFactory(final Provider firstProvider, final Provider secondProvider, final int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
