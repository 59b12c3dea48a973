package chat;

import app.chat.channels.ChannelSession;
import config.RemoteConfig;
import dagger.internal.Factory;
import app.usecase.RepositoryFetcher;

import javax.inject.Provider;

import usecase.AcceptBravomexMatchmakingRequestUseCase;

import id.belvotra.chatapi.data.repository.chat.ChatRepositoryImpl;

import matchmaking.faq.MatchmakingFaqRepositoryImpl;

import app.data.ChatDependency;

import onboarding.HelpDependency;

public final class FeatureFactory implements Factory {

    public final Provider provider;
    public final int id;

    public FeatureFactory(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    /**
     * of() always selects id 2, so the wrapped provider must yield a ChatDependency.
     */
    public static FeatureFactory of(Provider provider) {
        return new FeatureFactory(provider, 2);
    }

    // Builds the dependency selected by id from the wrapped provider's value.
    @Override
    public Object get() {
        // Each id casts the provider's value to a different type, and a mismatched pairing throws
        // ClassCastException. Any id other than 0 to 2 builds AcceptBravomexMatchmakingRequestUseCase. Every call
        // creates a new object.
        switch (id) {
            case 0: 
                return new ChatRepositoryImpl((ChannelSession) provider.get());
            case 1: 
                return new MatchmakingFaqRepositoryImpl((RemoteConfig) provider.get());
            case 2: 
                return new RepositoryFetcher((ChatDependency) provider.get());
            default:
                return new AcceptBravomexMatchmakingRequestUseCase((HelpDependency) provider.get());
        }
    }
}
