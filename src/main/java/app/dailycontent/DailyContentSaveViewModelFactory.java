package app.dailycontent;

import app.core.TypedProvider;
import app.inject.Provider2;
import dailycontent.usecase.GetDailyContentShareUrlUseCase;
import dailycontent.usecase.SaveSharedContentUseCase;

/**
 * Takes the same two providers as the share factory but builds a DailyContentSaveViewModel. A new
 * one is built on every get().
 */
public final class DailyContentSaveViewModelFactory implements TypedProvider {
    public final Provider2<GetDailyContentShareUrlUseCase> shareUrlUseCaseProvider;
    public final Provider2<SaveSharedContentUseCase> saveSharedContentUseCaseProvider;

    public DailyContentSaveViewModelFactory(
            Provider2<GetDailyContentShareUrlUseCase> shareUrlUseCaseProvider,
            Provider2<SaveSharedContentUseCase> saveSharedContentUseCaseProvider
    ) {
        this.shareUrlUseCaseProvider = shareUrlUseCaseProvider;
        this.saveSharedContentUseCaseProvider = saveSharedContentUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor order: share URL use case first, then save use case.
        return new DailyContentSaveViewModel(
                shareUrlUseCaseProvider.get(),
                saveSharedContentUseCaseProvider.get());
    }
}
