/*
 * Dagger factory that constructs a new AchievementDetailSource on every get() call. It takes the
 * AchievementRepository from its provider only when called, so nothing is built until the binding
 * is requested.
 */
package achievement3;

import achievement.api.AchievementRepository;

public final class AchievementRepositoryProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AchievementRepository> apiProvider;

    public AchievementRepositoryProvider(javax.inject.Provider<AchievementRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        AchievementRepository repository = apiProvider.get();
        return new AchievementDetailSource(repository);
    }

}
