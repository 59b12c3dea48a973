/*
 * Dagger factory whose get() switches on the kind fixed at construction; the one handled kind
 * builds a DailyCollectionsUseCase from the repository provider.
 */
package dailycontent.usecase;

import app.dailycontent.di.DailyContentRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Switching provider over the daily content repository: kind 0 builds a new
 * DailyCollectionsUseCase on every get().
 */
public final class DailyCollectionsProvider implements Factory {
    public final Provider<DailyContentRemoteSource> repositoryProvider;
    public final int kind;

    public DailyCollectionsProvider(Provider repositoryProvider, int kind) {
        this.repositoryProvider = repositoryProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new DailyCollectionsUseCase(repositoryProvider.get());
            default:
                // Any kind other than 0 means bad wiring and fails at once, with the kind as the
                // message.
                throw new AssertionError(kind);
        }
    }
}
