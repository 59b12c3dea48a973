/*
 * Supplies the chat room Retrofit service to Dagger; Retrofit builds the implementation of the
 * service interface from its annotations.
 */
package chatroom.api;

import app.chat.channels.ChatRoomApi;
import app.chat.di.MatchMakingModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the chat room service from the chat Retrofit instance on every get().
 */
public final class ChatRoomApiFactory implements Factory<ChatRoomApi> {
    public final MatchMakingModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ChatRoomApiFactory(MatchMakingModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ChatRoomApi get() {
        // Nothing is cached here: each get() asks the provider for a Retrofit and calls create()
        // on it again.
        return retrofitProvider.get().create(ChatRoomApi.class);
    }
}
