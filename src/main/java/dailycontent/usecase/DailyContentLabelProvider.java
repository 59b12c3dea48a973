package dailycontent.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.dailycontent.di.DailyContentRemoteSource;

/**
 * Builds a new DailyContentLabelUseCase from the daily content repository on every get().
 */
public final class DailyContentLabelProvider implements Factory {
    public final Provider<DailyContentRemoteSource> repositoryProvider;

    public DailyContentLabelProvider(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new DailyContentLabelUseCase(repositoryProvider.get());
    }
}
