package app.dailycontent.ui2;

import dailycontent.usecase.DailyCollectionUseCase;
import dailycontent.usecase.GetDailyContentShareUrlUseCase;
import dailycontent.usecase.SaveSharedContentUseCase;

/**
 * Builds a fresh DailyContentViewModel on each get() from whatever the three providers return at
 * that moment.
 */
public final class DependencyFactory implements mc.c_2 {
    public final fa0.a_2<DailyCollectionUseCase> repositoryProvider;
    public final fa0.a_2<GetDailyContentShareUrlUseCase> gatewayProvider;
    public final fa0.a_2<SaveSharedContentUseCase> mapperProvider;

    public DependencyFactory(
            fa0.a_2<DailyCollectionUseCase> repository,
            fa0.a_2<GetDailyContentShareUrlUseCase> gateway,
            fa0.a_2<SaveSharedContentUseCase> mapper) {
        repositoryProvider = repository;
        gatewayProvider = gateway;
        mapperProvider = mapper;
    }

    @Override
    public final Object get() {
        // The three values are read in the same order as the view model's constructor parameters.
        // Keep them aligned when editing.
        DailyCollectionUseCase dailyCollectionUseCase = this.repositoryProvider.get();
        GetDailyContentShareUrlUseCase getDailyContentShareUrlUseCase = this.gatewayProvider.get();
        SaveSharedContentUseCase saveSharedContentUseCase = this.mapperProvider.get();

        return new DailyContentViewModel(dailyCollectionUseCase, getDailyContentShareUrlUseCase, saveSharedContentUseCase);
    }
}
