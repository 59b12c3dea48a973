package app.dailycontent;

import app.core.TypedProvider;
import app.inject.Provider2;
import dailycontent.usecase.GetDailyContentShareUrlUseCase;
import dailycontent.usecase.SaveSharedContentUseCase;

/**
 * Builds a new DailyContentShareViewModel on every get(). Providers are held rather than use
 * cases, so each call asks them again.
 */
public final class DailyContentShareViewModelFactory implements TypedProvider {
    public final Provider2<GetDailyContentShareUrlUseCase> shareUrlUseCaseProvider;
    public final Provider2<SaveSharedContentUseCase> saveSharedContentUseCaseProvider;

    public DailyContentShareViewModelFactory(
            Provider2<GetDailyContentShareUrlUseCase> shareUrlUseCaseProvider,
            Provider2<SaveSharedContentUseCase> saveSharedContentUseCaseProvider
    ) {
        this.shareUrlUseCaseProvider = shareUrlUseCaseProvider;
        this.saveSharedContentUseCaseProvider = saveSharedContentUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor order: share URL use case first, then save use case.
        return new DailyContentShareViewModel(
                shareUrlUseCaseProvider.get(),
                saveSharedContentUseCaseProvider.get());
    }
}
