/*
 * Dagger factory producing a new StoryDurationProvider per get() call, backed by the RemoteConfig
 * obtained from its provider at call time.
 */
package achievement3;

import config.RemoteConfig;

public final class AchievementStoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<RemoteConfig> storeProvider;

    public AchievementStoreProvider(javax.inject.Provider<RemoteConfig> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        RemoteConfig store = storeProvider.get();
        return new StoryDurationProvider(store);
    }

}
