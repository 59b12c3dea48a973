/*
 * Builds a DailyContentSaveViewModel for dependency injection. The two use-case providers are
 * stored at construction. Each get call then asks both providers for an instance and passes them
 * to a new view model, so a fresh view model is returned every time. Whether the use cases are
 * shared between calls is up to the providers.
 */
package app.dailycontent;

import dagger.internal.Factory;
import javax.inject.Provider;
import dailycontent.usecase.GetDailyContentShareUrlUseCase;
import dailycontent.usecase.SaveSharedContentUseCase;

public final class DailyContentSaveViewModelFactory implements Factory {
    public final Provider<GetDailyContentShareUrlUseCase> shareUrlUseCaseProvider;
    public final Provider<SaveSharedContentUseCase> saveSharedContentUseCaseProvider;

    public DailyContentSaveViewModelFactory(
            Provider<GetDailyContentShareUrlUseCase> shareUrlUseCaseProvider,
            Provider<SaveSharedContentUseCase> saveSharedContentUseCaseProvider
    ) {
        this.shareUrlUseCaseProvider = shareUrlUseCaseProvider;
        this.saveSharedContentUseCaseProvider = saveSharedContentUseCaseProvider;
    }

    @Override
    public final Object get() {
        return new DailyContentSaveViewModel(
                shareUrlUseCaseProvider.get(),
                saveSharedContentUseCaseProvider.get());
    }
}
