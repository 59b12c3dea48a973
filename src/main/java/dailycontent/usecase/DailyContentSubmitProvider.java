package dailycontent.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.dailycontent.di.DailyContentRemoteSource;

/**
 * Builds a new DailyContentSubmitUseCase from the daily content repository on every get().
 */
public final class DailyContentSubmitProvider implements Factory {
    public final Provider<DailyContentRemoteSource> repositoryProvider;

    public DailyContentSubmitProvider(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new DailyContentSubmitUseCase(repositoryProvider.get());
    }
}
