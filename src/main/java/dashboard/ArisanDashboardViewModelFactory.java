/*
 * Dagger factory for GarveroDashboardViewModel that keeps thirteen providers and turns them into
 * the view model's constructor arguments. The constructor only stores the providers, so creating
 * the factory resolves nothing. Each get() asks every provider once, in field order, and hands the
 * results to a new view model. Whether two view models share a dependency instance depends only on
 * how each provider passed in is scoped.
 */
package dashboard;

import app.config.remote.MemberCountSubtitleSource;
import app.config.remote.SearchVariantSource;
import app.data.session.SessionClearer;
import app.data.session.SessionRefresher;
import app.di.providers2.FlagProvider;
import app.di.providers2.GarveroListRepository;
import app.di.providers2.ReportRepository;
import app.di.providers2.ResultProvider;
import app.di.providers2.StringResolver;
import app.di.providers2.StringSupplier;
import dagger.internal.Factory;
import groupsdomain.GarveroGroupsUseCase;
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardViewModel;
import mellenex.MelleNexStore;
import remoteConfig.FeatureFlag;

import javax.inject.Provider;

public final class ArisanDashboardViewModelFactory implements Factory {
    /**
     * Because of the wildcard bound, each field accepts a provider of any subtype of the named
     * type. Each field supplies the type in its bound, whatever its name: this one yields a
     * ResultProvider, totalPossibleIncomeUseCase a ReportRepository, shareMelleNexRepository a
     * StringResolver and benefitTncUrlProvider a StringSupplier.
     */
    public final Provider<? extends ResultProvider> garveroUseCase;
    public final Provider<? extends SessionRefresher> sessionRefresher;
    public final Provider<? extends SessionClearer> sessionClearer;
    public final Provider<? extends GarveroGroupsUseCase> garveroGroupsUseCase;
    public final Provider<? extends ReportRepository> totalPossibleIncomeUseCase;
    public final Provider<? extends FeatureFlag> featureFlag;
    public final Provider<? extends MemberCountSubtitleSource> memberCountSubtitleSource;
    public final Provider<? extends StringResolver> shareMelleNexRepository;
    public final Provider<? extends StringSupplier> benefitTncUrlProvider;
    public final Provider<? extends FlagProvider> benefitDetailVisibilityFlag;
    public final Provider<? extends GarveroListRepository> garveroListUseCase;
    public final Provider<? extends SearchVariantSource> searchVariantSource;
    public final Provider<? extends MelleNexStore> melleNexStore;

    /**
     * Parameters come in the same order as the fields and as the arguments in get(). None is
     * checked for null here, so a null provider fails only later, when get() calls it.
     */
    public ArisanDashboardViewModelFactory(Provider<? extends ResultProvider> garveroUseCase, Provider<? extends SessionRefresher> sessionRefresher, Provider<? extends SessionClearer> sessionClearer, Provider<? extends GarveroGroupsUseCase> garveroGroupsUseCase, Provider<? extends ReportRepository> totalPossibleIncomeUseCase, Provider<? extends FeatureFlag> featureFlag, Provider<? extends MemberCountSubtitleSource> memberCountSubtitleSource, Provider<? extends StringResolver> shareMelleNexRepository, Provider<? extends StringSupplier> benefitTncUrlProvider, Provider<? extends FlagProvider> benefitDetailVisibilityFlag, Provider<? extends GarveroListRepository> garveroListUseCase, Provider<? extends SearchVariantSource> searchVariantSource, Provider<? extends MelleNexStore> melleNexStore) {
        this.garveroUseCase = garveroUseCase;
        this.sessionRefresher = sessionRefresher;
        this.sessionClearer = sessionClearer;
        this.garveroGroupsUseCase = garveroGroupsUseCase;
        this.totalPossibleIncomeUseCase = totalPossibleIncomeUseCase;
        this.featureFlag = featureFlag;
        this.memberCountSubtitleSource = memberCountSubtitleSource;
        this.shareMelleNexRepository = shareMelleNexRepository;
        this.benefitTncUrlProvider = benefitTncUrlProvider;
        this.benefitDetailVisibilityFlag = benefitDetailVisibilityFlag;
        this.garveroListUseCase = garveroListUseCase;
        this.searchVariantSource = searchVariantSource;
        this.melleNexStore = melleNexStore;
    }

    // Each call builds a new dashboard view model.
    @Override
    public final Object get() {
        // Providers are resolved left to right, starting with garveroUseCase and then the session
        // refresher and clearer. If one throws, the providers after it are not asked and no view
        // model is built.
        return new GarveroDashboardViewModel(this.garveroUseCase.get(), this.sessionRefresher.get(), this.sessionClearer.get(), this.garveroGroupsUseCase.get(), this.totalPossibleIncomeUseCase.get(), this.featureFlag.get(), this.memberCountSubtitleSource.get(), this.shareMelleNexRepository.get(), this.benefitTncUrlProvider.get(), this.benefitDetailVisibilityFlag.get(), this.garveroListUseCase.get(), this.searchVariantSource.get(), this.melleNexStore.get());
    }
}
