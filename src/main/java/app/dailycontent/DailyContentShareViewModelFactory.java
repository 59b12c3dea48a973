/*
 * Builds a DailyContentShareViewModel for dependency injection, asking both stored providers for a
 * use case on each get call. The constructor accepts raw Provider types, so their element types
 * are not checked on assignment; a mismatched provider only fails later, when its result is passed
 * to the view model.
 */
package app.dailycontent;

import dagger.internal.Factory;
import javax.inject.Provider;
import dailycontent.usecase.GetDailyContentShareUrlUseCase;
import dailycontent.usecase.SaveSharedContentUseCase;

public final class DailyContentShareViewModelFactory implements Factory {
    public final Provider<GetDailyContentShareUrlUseCase> shareUrlUseCaseProvider;
    public final Provider<SaveSharedContentUseCase> saveSharedContentUseCaseProvider;

    public DailyContentShareViewModelFactory(
            Provider shareUrlUseCaseProvider,
            Provider saveSharedContentUseCaseProvider
    ) {
        this.shareUrlUseCaseProvider = shareUrlUseCaseProvider;
        this.saveSharedContentUseCaseProvider = saveSharedContentUseCaseProvider;
    }

    @Override
    public final Object get() {
        return new DailyContentShareViewModel(
                shareUrlUseCaseProvider.get(),
                saveSharedContentUseCaseProvider.get());
    }
}
