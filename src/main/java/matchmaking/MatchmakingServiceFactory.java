/*
 * Dagger factory that builds a new object on every get, chosen by kind: a ChatSocketUseCaseImpl
 * from a chat handler and connection, or a ParticipationRepositoryImpl from the matchmaking API
 * and a mapper.
 */
package matchmaking;

import app.chat.ChatConnection;

import chat.ChatEventHandler;

import dagger.internal.Factory;

import id.belvotra.chatapi.domain.usecase.chat.ChatSocketUseCaseImpl;

import id.belvotra.xmatchmaking.data.repository.participation.ParticipationRepositoryImpl;

import javax.inject.Provider;

import app.mapping.Mapper;

import app.matchmaking.api.MatchmakingApi;

public final class MatchmakingServiceFactory implements Factory {
    public final int kind;
    public final Provider first;
    public final Provider second;

    @Override
    public final Object get() {
        // Both providers are read on each get; what they yield must match the branch or a cast
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                ChatEventHandler chatHandler = (ChatEventHandler) first.get();
                ChatConnection chatConnection = (ChatConnection) second.get();
                return new ChatSocketUseCaseImpl(chatHandler, chatConnection);
            }
            default: {
                MatchmakingApi matchmakingApi = (MatchmakingApi) first.get();
                Mapper participationMapperFactory = (Mapper) second.get();
                return new ParticipationRepositoryImpl(matchmakingApi, participationMapperFactory);
            }
        }
    }

    /**
     * Kind 0 expects first to give a ChatEventHandler; any other kind expects a MatchmakingApi.
     */
    public MatchmakingServiceFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
