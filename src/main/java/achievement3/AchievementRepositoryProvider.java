package achievement3;

import achievementapi.AchievementApi;

public final class AchievementRepositoryProvider implements mc.c_2 {
    public final fa0.a_2<AchievementApi> apiProvider;

    public AchievementRepositoryProvider(fa0.a_2<AchievementApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        AchievementApi repository = apiProvider.get();
        return new AchievementDetailSource(repository);
    }

}
