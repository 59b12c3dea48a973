package achievement3;

import achievementapi.AchievementApi;

public final class AchievementListProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AchievementApi> apiProvider;

    public AchievementListProvider(javax.inject.Provider<AchievementApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        AchievementApi repository = apiProvider.get();
        return new AchievementListSource(repository);
    }

}
