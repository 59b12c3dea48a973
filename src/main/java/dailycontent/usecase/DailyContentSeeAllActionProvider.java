/*
 * Dagger factory that passes the remote config to a newly built see-all action use case on every
 * request.
 */
package dailycontent.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import config.RemoteConfig;

/**
 * Builds a new DailyContentSeeAllActionUseCase from the remote config on every get().
 */
public final class DailyContentSeeAllActionProvider implements Factory {
    public final Provider<RemoteConfig> remoteConfigProvider;

    public DailyContentSeeAllActionProvider(Provider remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public final Object get() {
        // The config provider is asked on each call, so each use case gets whatever instance that
        // provider returns then.
        return new DailyContentSeeAllActionUseCase(remoteConfigProvider.get());
    }
}
