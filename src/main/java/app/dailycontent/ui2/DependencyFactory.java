/*
 * Dagger factory that assembles a DailyContentViewModel from three use-case providers given at
 * construction; the raw-typed constructor arguments are stored as typed provider fields.
 */
package app.dailycontent.ui2;

import dailycontent.usecase.DailyCollectionUseCase;
import dailycontent.usecase.GetDailyContentShareUrlUseCase;
import dailycontent.usecase.SaveSharedContentUseCase;

public final class DependencyFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<DailyCollectionUseCase> repositoryProvider;
    public final javax.inject.Provider<GetDailyContentShareUrlUseCase> gatewayProvider;
    public final javax.inject.Provider<SaveSharedContentUseCase> mapperProvider;

    /**
     * Arguments map in order: repository supplies the DailyCollectionUseCase, gateway the
     * GetDailyContentShareUrlUseCase, and mapper the SaveSharedContentUseCase.
     */
    public DependencyFactory(
            javax.inject.Provider repository,
            javax.inject.Provider gateway,
            javax.inject.Provider mapper) {
        repositoryProvider = repository;
        gatewayProvider = gateway;
        mapperProvider = mapper;
    }

    /**
     * Pulls one value from each provider in field order and builds a new view model on every call;
     * nothing is cached here.
     */
    @Override
    public final Object get() {
        DailyCollectionUseCase dailyCollectionUseCase = this.repositoryProvider.get();
        GetDailyContentShareUrlUseCase getDailyContentShareUrlUseCase = this.gatewayProvider.get();
        SaveSharedContentUseCase saveSharedContentUseCase = this.mapperProvider.get();

        return new DailyContentViewModel(dailyCollectionUseCase, getDailyContentShareUrlUseCase, saveSharedContentUseCase);
    }
}
