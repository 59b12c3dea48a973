/*
 * Dagger factory for the daily content dashboard view model, holding one injected provider per
 * constructor argument. The constructor only stores the providers. Nothing is resolved until get()
 * runs, and get() then asks every provider for a value. Whether two view models share a dependency
 * or each gets its own is decided by that provider's scoping, not by this class.
 */
package app.dailycontent.ui;

import app.contract.AuthRepository;
import app.prefs.PreferenceStore;
import dagger.internal.Factory;
import dailycontent.usecase.DailyCollectionUseCase;
import dailycontent.usecase.DailyContentConfigUseCase;
import dailycontent.usecase.GetDailyContentMissionUseCase;
import dailycontent.usecase.GetDailyContentSeeAllActionTypeUseCase;
import dailycontent.usecase.GetDailyContentShareUrlUseCase;
import dailycontent.usecase.SaveSharedContentUseCase;
import id.belvotra.dailycontent.presentation.dashboard.DailyContentDashboardViewModel;
import javax.inject.Provider;

/**
 * Builds a new DailyContentDashboardViewModel on every get(), reading each provider in the view
 * model's constructor order.
 */
public final class DailyContentViewModelFactory implements Factory {
    /**
     * Each field is fixed at construction and read only inside get(). The fields follow the order
     * of the view model's constructor parameters, which keeps the call in get() easy to check
     * against it.
     */
    public final Provider<DailyCollectionUseCase> dailyCollectionUseCaseProvider;
    public final Provider<DailyContentConfigUseCase> dailyContentConfigUseCaseProvider;
    public final Provider<GetDailyContentShareUrlUseCase> shareUrlUseCaseProvider;
    public final Provider<SaveSharedContentUseCase> saveSharedContentUseCaseProvider;
    public final Provider<GetDailyContentMissionUseCase> missionUseCaseProvider;
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<GetDailyContentSeeAllActionTypeUseCase> seeAllActionUseCaseProvider;

    /**
     * The parameters are raw Providers stored into typed fields without a check. A provider that
     * yields the wrong type is not caught here. The wrong type throws ClassCastException only when
     * get() hands its value to the view model constructor.
     */
    public DailyContentViewModelFactory(Provider dailyCollectionUseCaseProvider,
            Provider dailyContentConfigUseCaseProvider, Provider shareUrlUseCaseProvider,
            Provider saveSharedContentUseCaseProvider, Provider missionUseCaseProvider,
            Provider authRepositoryProvider, Provider preferenceStoreProvider,
            Provider seeAllActionUseCaseProvider) {
        this.dailyCollectionUseCaseProvider = dailyCollectionUseCaseProvider;
        this.dailyContentConfigUseCaseProvider = dailyContentConfigUseCaseProvider;
        this.shareUrlUseCaseProvider = shareUrlUseCaseProvider;
        this.saveSharedContentUseCaseProvider = saveSharedContentUseCaseProvider;
        this.missionUseCaseProvider = missionUseCaseProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.seeAllActionUseCaseProvider = seeAllActionUseCaseProvider;
    }

    @Override
    public final Object get() {
        // The provider values are passed in the order that the view model constructor declares its
        // parameters. Each call reads all eight providers again, so the result is a new view model
        // every time. Any provider that throws aborts the whole construction.
        return new DailyContentDashboardViewModel(
                dailyCollectionUseCaseProvider.get(),
                dailyContentConfigUseCaseProvider.get(),
                shareUrlUseCaseProvider.get(),
                saveSharedContentUseCaseProvider.get(),
                missionUseCaseProvider.get(),
                authRepositoryProvider.get(),
                preferenceStoreProvider.get(),
                seeAllActionUseCaseProvider.get());
    }
}
