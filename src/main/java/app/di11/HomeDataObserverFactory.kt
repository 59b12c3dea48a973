/*
 * Builds one home-page observer per call from a mix of sources: shared root bindings, a new
 * mission graph, a catalog graph cached across calls, and repositories over the Retrofit client.
 * Values used more than once are read into locals first, so all their users get the same instance
 * from a single call. The constructor arguments are positional, so their order must match
 * HomeDataObserver's parameters exactly.
 */
package app.di11

import animation.scopeComponentOf
import app.di.factories.ResponseMapper2
import app.homepage.searchbar.HomepageSearchBarProvider
import app.image3.ResourceStringProvider
import app.mapping.Mapper
import app.prefs.AppUtils
import app.segmentation.BelvotraTokoSegmentationApi
import app.status.TokoRepositoryImpl
import app.talmezo.RemoteAnimateHomeWidgetFlag
import app.di.providers4.SegmentationMapper
import app.di14.AppComponents
import app.util.AppUtils as CatalogComponentHolder
import app.catalog.CatalogComponent
import app.common.ComponentProvider
import catalog.inspiration.InspirationVisibilityFlag
import dagger.internal.Factory
import id.belvotra.mapantokoapi.data.repository.BelvotraTokoApiRepositoryImpl
import id.belvotra.mission_api.domain.usecases.GetNewMissionUseCaseImpl
import id.belvotra.smartpayapi.data.dto.PaylaterScenarioInfoDto
import id.belvotra.smartpayapi.data.repository.ZenmeroApiRepositoryImpl
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import id.belvotra.smartpayapi.domain.usecase.GetPaylaterInfoUseCaseImpl
import id.belvotra.social.repository.DrawerOnboardingRepositoryImpl
import id.belvotra.social.repository.GaldeVioContentServiceRepositoryImpl
import id.belvotra.social.usecases.DrawerOnboardingUseCaseImpl
import id.belvotra.social.usecases.GetBannerSlidingListUseCase
import id.belvotra.social.view.home.HomeDataObserver
import format.CurrencyFormatter
import missiondi.MissionComponent
import paylater.PaylaterApi
import pointcomponent.PointComponentFactory
import producttile.di.ProductTileComponent

/**
 * Builds a new HomeDataObserver on each get(): the root component's bindings, the point, mission,
 * finance, catalog and important info graphs, and the home page's use cases over the campaign
 * screens' Retrofit client.
 */
class HomeDataObserverFactory(private val component: AppComponentImpl) : Factory<HomeDataObserver> {

    /**
     * Needed for the mapper cast below: type arguments are erased, so a mapper of the wrong types
     * fails only when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): HomeDataObserver {
        val c = component
        val context = c.appContext
        // This one instance feeds the inspiration, widget-animation and search-bar flags, so all
        // three read the same config.
        val remoteConfig = c.remoteConfigProvider.get()
        val userStore = c.preferenceModule.getUserStore()
        // The same instance goes to the mission, paylater and drawer-onboarding use cases and is
        // also passed on its own.
        val keyToggle = c.preferenceModule.getAuthRepository()
        // Taken from the component reached through the context, not from c. Both the paylater and
        // the segmentation services are created from it.
        val retrofit = scopeComponentOf(context).appComponent.retrofitProvider.get()
        // A new mission graph is built on each call. Its repository serves both the observer and
        // the new-mission use case.
        val mission = MissionComponent(
            c.locationModule, c.preferenceModule, ComponentProvider.provideRemoteConfigComponent(), c.analyticsModule
        )
        val missionRepository = mission.missionApiRepositoryProvider.get()
        // This is a check-then-set on a static holder. The first call builds the catalog component
        // and stores it, and later calls reuse it.
        val catalog = CatalogComponentHolder.cacheComponent
            ?: CatalogComponent(ComponentProvider.provideRemoteConfigComponent(), c.contextProvider, c.leaderModule)
                .also { CatalogComponentHolder.cacheComponent = it }
        // Supplies four constructor arguments: config, repository, session and cache.
        val importantInfo = AppUtils.getLocalComponent(context)
        // The mapper's argument 3 is passed exactly as it stands.
        val zenmeroRepository = ZenmeroApiRepositoryImpl(
            retrofit.create(PaylaterApi::class.java),
            ResponseMapper2(3) as Mapper<PaylaterScenarioInfoDto, PaylaterScenarioInfoModel>
        )
        // The wallet component is cast to ProductTileComponent for its factory, and it also
        // supplies the tile state.
        return HomeDataObserver(
            c.contentServiceProvider.get(),
            c.suggestedConnectionProvider.get(),
            c.bannerProvider.get(),
            c.socialServiceWrapper.get(),
            ResourceStringProvider(context),
            userStore,
            PointComponentFactory.create(context).getPointRepository(),
            missionRepository,
            GetNewMissionUseCaseImpl(missionRepository, keyToggle),
            c.voucherApiComponent.countRepository,
            c.referralApiComponent.status,
            c.garveroGroupCountProvider.get(),
            c.setSegmentTileUseCaseProvider.get(),
            c.analyticsModule.getSettingsStore(),
            AppComponents.getFinanceComponent(context).getAuthNotesFetcher(),
            c.belvotraBalanceComponent.engine(),
            c.productRecommendationMapperProvider.get(),
            GetPaylaterInfoUseCaseImpl(userStore, zenmeroRepository, keyToggle),
            c.dispatcherProvider.get(),
            keyToggle,
            c.contextProvider.analytics,
            CurrencyFormatter.getAnalyticsModule(context).getAnalyticsTracker(),
            c.contextProvider.analyticsTracker,
            c.sessionModule.infoUseCase,
            c.stringSupplierProvider.get(),
            c.settingsComponent.resultCallback,
            InspirationVisibilityFlag(remoteConfig),
            catalog.catalogUseCase,
            importantInfo.config,
            importantInfo.repository,
            importantInfo.session,
            importantInfo.cache,
            (c.walletComponent as ProductTileComponent).factory,
            c.walletComponent.tileState,
            DrawerOnboardingUseCaseImpl(DrawerOnboardingRepositoryImpl(c.leaderPreferencesProvider.get()), keyToggle),
            c.otpRepositoryProvider.get(),
            TokoRepositoryImpl(
                BelvotraTokoApiRepositoryImpl(retrofit.create(BelvotraTokoSegmentationApi::class.java), SegmentationMapper())
            ),
            RemoteAnimateHomeWidgetFlag(remoteConfig),
            HomepageSearchBarProvider(remoteConfig),
            c.belvotraTokoBannerProvider,
            c.centerBottomNavigationConfigProvider,
            c.collapsedProductTileProvider,
            GetBannerSlidingListUseCase(
                GaldeVioContentServiceRepositoryImpl(scopeComponentOf(context).appComponent.component())
            ),
        )
    }
}
