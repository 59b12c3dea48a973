/*
 * Builds either the possible-income repository or the paged product-search use case from two raw
 * providers, chosen by an id fixed at construction. The same two slots carry different types in
 * each branch, so the id and the provider contents must agree.
 */
package app.garvero.factory;

import app.remote.api.GarveroApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.mapping.Mapper;
import catalog4.ProductApi;
import remote.ShopApi;
import id.belvotra.xarisanv2.data.repository.garvero.PossibleIncomeRepositoryImpl;
import id.belvotra.xarisanv2.domain.usecase.GetPagedListGarveroProductSearchUseCaseImpl;

/**
 * Factory untuk membuat repository atau use case.
 */
public final class PossibleIncomeModuleFactory implements Factory {

    /**
     * Only 0 is matched; any other value, such as 1 or 7, takes the default branch.
     */
    public final int moduleId;

    /**
     * First slot: a GarveroApi for id 0 and a ProductApi otherwise.
     */
    public final Provider userSession;

    /**
     * Second slot: a Mapper for id 0 and a ShopApi otherwise.
     */
    public final Provider incomeSource;

    public PossibleIncomeModuleFactory(Provider userSession, Provider incomeSource, int moduleId) {
        super();
        this.moduleId = moduleId;
        this.userSession = userSession;
        this.incomeSource = incomeSource;
    }

    @Override
    public final Object get() {
        switch (moduleId) {
            // Id 0 needs an GarveroApi and a Mapper, or the casts throw ClassCastException.
            case 0:
                {
                    GarveroApi garveroApi = (GarveroApi) userSession.get();
                    Mapper mapper = (Mapper) incomeSource.get();
                    return new PossibleIncomeRepositoryImpl(garveroApi, mapper);
                }
            // A mismatched provider here throws ClassCastException, as in the id-0 branch.
            default:
                {
                    ProductApi productApi = (ProductApi) userSession.get();
                    ShopApi shopApi = (ShopApi) incomeSource.get();
                    return new GetPagedListGarveroProductSearchUseCaseImpl(productApi, shopApi);
                }
        }
    }
}
