package app.chat;

import id.belvotra.chatapi.data.repository.websocket.WebSocketRepositoryImpl;

import app.chat.channels.ChannelSession;

public final class ChatWebSocketProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<ChannelSession> clientProvider;

    public ChatWebSocketProvider(javax.inject.Provider<ChannelSession> clientProvider) {
        this.clientProvider = clientProvider;
    }

    /**
     * Reads the session provider on every call and wraps the session in a new WebSocketRepositoryImpl.
     */
    @Override
    public final Object get() {
        ChannelSession service = clientProvider.get();
        return new WebSocketRepositoryImpl(service);
    }
}
