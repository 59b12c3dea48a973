package achievement3;

import config.RemoteConfig;

public final class AchievementStoreProvider implements mc.c_2 {
    public final fa0.a_2<RemoteConfig> storeProvider;

    public AchievementStoreProvider(fa0.a_2<RemoteConfig> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        RemoteConfig store = storeProvider.get();
        return new StoryDurationProvider(store);
    }

}
