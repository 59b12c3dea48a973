/*
 * One Factory class serving two repository bindings, picked by providerIndex on each get(). The
 * two Providers are raw and are cast inside get(), so a provider whose type does not match the
 * index fails with ClassCastException only when get() runs.
 */
package repository.provider;

import id.belvotra.chatapi.data.repository.room_detail.RoomDetailRepositoryImpl;
import id.belvotra.xmatchmaking.data.repository.get_bravomex_list.GetBravomexByLocationRepositoryImpl;

import app.chat.channels.ChatRoomApi;
import dagger.internal.Factory;
import app.mapping.Mapper;
import app.matchmaking.api.MatchmakingApi;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<Object> {

    public final int providerIndex;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The api provider becomes firstProvider and the mapper provider becomes secondProvider; the
     * index comes last.
     */
    public RepositoryFactory(Provider api, Provider mapper, int providerIndex) {
        this.providerIndex = providerIndex;
        this.firstProvider = api;
        this.secondProvider = mapper;
    }

    @Override
    public final Object get() {
        // Index 0 builds the room detail repository, any other index the bravomex list one.
        switch (providerIndex) {
            case 0: {
                ChatRoomApi api = (ChatRoomApi) firstProvider.get();
                // Cast to the raw Mapper, so its type arguments are not checked here.
                Mapper mapper = (Mapper) secondProvider.get();
                return new RoomDetailRepositoryImpl(api, mapper);
            }
            default: {
                MatchmakingApi api = (MatchmakingApi) firstProvider.get();
                Mapper mapper = (Mapper) secondProvider.get();
                return new GetBravomexByLocationRepositoryImpl(api, mapper);
            }
        }
    }
}
