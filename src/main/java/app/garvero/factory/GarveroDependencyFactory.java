/*
 * Provides one of four objects from a single injected provider, chosen by an integer id fixed at
 * construction. get() reads the provider, casts its value to the type the chosen branch needs and
 * wraps it in a new instance. The provider's type must therefore match the id.
 */
package app.garvero.factory;

import app.remote.api.GarveroApi;
import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.productdetail.config.MumBenefitExpandedFlag;
import id.belvotra.xarisanv2.data.repository.garvero.PromotionLimitRepositoryImpl;
import id.belvotra.xarisanv2.domain.usecase.GetAvailableKocokanDateUseCaseImpl;
import milero.IncomeFeedRepositoryFetcher;

public final class GarveroDependencyFactory implements Factory {

    /**
     * Picks the branch in get(): 0, 1 and 2 are matched explicitly, and any other value, such as 3
     * or -1, falls to the default.
     */
    public final int moduleId;

    public final Provider source;

    public GarveroDependencyFactory(Provider source, int moduleId) {
        super();
        this.moduleId = moduleId;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (moduleId) {
            case 0:
                {
                    GarveroApi garveroApi = (GarveroApi) source.get();
                    return new PromotionLimitRepositoryImpl(garveroApi);
                }
            case 1:
                {
                    // Here the provider must yield the KocokanDateRepository interface declared
                    // alongside; any other type throws ClassCastException.
                    KocokanDateRepository kocokanDateRepository = (KocokanDateRepository) source.get();
                    return new GetAvailableKocokanDateUseCaseImpl(kocokanDateRepository);
                }
            case 2:
                {
                    PossibleIncomeRepository possibleIncomeRepository = (PossibleIncomeRepository) source.get();
                    return new IncomeFeedRepositoryFetcher(possibleIncomeRepository);
                }
            default:
                {
                    RemoteConfig remoteConfig = (RemoteConfig) source.get();
                    return new MumBenefitExpandedFlag(remoteConfig);
                }
        }
    }
}
