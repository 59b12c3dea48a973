package app.chat;

import id.belvotra.chatapi.data.repository.websocket.WebSocketSource;

import app.chat.channels.ChannelSession;

public final class ChatWebSocketProvider implements mc.c_2 {
    public final fa0.a_2<ChannelSession> clientProvider;

    public ChatWebSocketProvider(fa0.a_2<ChannelSession> clientProvider) {
        this.clientProvider = clientProvider;
    }

    /**
     * Reads the session provider on every call and wraps the session in a new WebSocketSource.
     */
    @Override
    public final Object get() {
        ChannelSession service = clientProvider.get();
        return new WebSocketSource(service);
    }
}
