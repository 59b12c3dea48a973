package dailycontent.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.dailycontent.di.DailyContentRemoteSource;

/**
 * Builds a new DailyContentMissionUseCase from the daily content repository on every get().
 */
public final class DailyContentMissionProvider implements Factory {
    public final Provider<DailyContentRemoteSource> repositoryProvider;

    public DailyContentMissionProvider(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new DailyContentMissionUseCase(repositoryProvider.get());
    }
}
