package app.achievement2;

import id.belvotra.achievement_api.data.dto.AchievementDetailResultDto;
import id.belvotra.achievement_api.data.dto.AchievementResultDto;
import id.belvotra.achievement_api.data.dto.AchievementShareRequestDto;
import id.belvotra.achievement_api.data.dto.AchievementShareResultDto;
import id.belvotra.achievement_api.data.repositories.AchievementApiRepositoryImpl;
import id.belvotra.achievement_api.domain.models.AchievementModel;

import java.util.List;

import achievement.api.AchievementApiRepository;
import achievement.api.AchievementRepositoryProvider;

import achievement.service.AchievementApiService;

import achievement2.AchievementApiServiceProvider;
import achievement2.AchievementDetailMappers;
import achievement2.AchievementListMappers;
import achievement2.AchievementServiceProvider;
import achievement2.AchievementShareRequestMappers;
import achievement2.AchievementShareResultMappers;

import app.achievement3.AchievementShareRequest;

import achievement3.AchievementDetailProvider;
import achievement3.AchievementDetailSource;
import achievement3.AchievementListProvider;
import achievement3.AchievementListRepository;
import achievement3.AchievementListSource;
import app.achievement3.AchievementRepository;
import achievement3.AchievementShareRepository;
import achievement3.AchievementStoreProvider;
import achievement3.ShareLinkSource;
import app.achievement3.ShareLinkSourceProvider;
import achievement3.StoryDurationProvider;
import achievement3.TimeProvider;

import app.auth.di.AuthComponent;
import config.RemoteConfig;
import app.di12.ServiceFactory;
import app.mapping.Mapper;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;

import ob0.z_2;

import ra0.t_2;

/**
 * Wires the achievement graph by hand. Many field names do not match their types, so go by the
 * declared type when reusing a field.
 */
public final class AchievementComponent implements AchievementContract {
    public fa0.a_2<t_2> apiClient;
    public fa0.a_2<RemoteConfig> sessionStore;
    public fa0.a_2<z_2> networkClient;
    public fa0.a_2<AchievementApiService> achievementDataSource;
    public fa0.a_2<Mapper<AchievementResultDto, List<AchievementModel>>> achievementListUseCase;
    public fa0.a_2<Mapper<AchievementDetailResultDto, AchievementModel>> achievementDetailUseCase;
    public fa0.a_2<Mapper<AchievementShareResultDto, String>> achievementShareUseCase;
    public fa0.a_2<Mapper<AchievementShareRequest, AchievementShareRequestDto>> shareRequestMapper;
    public fa0.a_2<AchievementApiRepositoryImpl> achievementRepository;
    public fa0.a_2<AchievementApiRepository> achievementFacade;
    public fa0.a_2<AchievementListSource> achievementListViewModel;
    public fa0.a_2<AchievementListRepository> achievementDetailViewModel;
    public fa0.a_2<StoryDurationProvider> achievementShareViewModel;
    public fa0.a_2<TimeProvider> achievementShareProvider;
    public fa0.a_2<AchievementDetailSource> achievementDetailProvider;
    public fa0.a_2<AchievementRepository> achievementListProvider;
    public fa0.a_2<ShareLinkSource> achievementSharePresenter;
    public fa0.a_2<AchievementShareRepository> achievementPresenter;

    /**
     * Order matters: each line reads fields assigned on earlier lines. Moving a line above its
     * inputs would pass null into that provider.
     */
    public AchievementComponent(AuthComponent apiClient, RemoteConfigModule.RemoteConfigComponent service) {
        this.apiClient = new ApiClientProvider(apiClient);
        this.sessionStore = new SessionProvider(service);
        // Reads apiClient and sessionStore, both assigned just above. The same wrapped result
        // feeds networkClient and the API service provider.
        fa0.a_2 retrofitProvider = mc.b_2.a(new AchievementServiceProvider(this.apiClient, new ServiceFactory(this.sessionStore, 3)));
        this.networkClient = retrofitProvider;
        this.achievementDataSource = mc.b_2.a(new AchievementApiServiceProvider(retrofitProvider));
        this.achievementListUseCase = mc.b_2.a(AchievementListMappers.Holder.instance);
        this.achievementDetailUseCase = mc.b_2.a(AchievementDetailMappers.Holder.instance);
        this.achievementShareUseCase = mc.b_2.a(AchievementShareResultMappers.Holder.instance);
        this.shareRequestMapper = mc.b_2.a(AchievementShareRequestMappers.Holder.instance);
        // Takes the data source and all four mappers, so those five fields must be assigned before
        // this line.
        this.achievementRepository = new AchievementRepositoryProvider(this.achievementDataSource, this.achievementListUseCase, this.achievementDetailUseCase, this.achievementShareUseCase, this.shareRequestMapper);
        // Later providers take achievementFacade, the wrapped form, rather than
        // achievementRepository itself.
        this.achievementFacade = mc.b_2.a(this.achievementRepository);
        // Each raw provider below is stored in its own field and then passed to mc.b_2.a on the
        // next line. Both fields stay public.
        this.achievementListViewModel = new AchievementListProvider(this.achievementFacade);
        this.achievementDetailViewModel = mc.b_2.a(this.achievementListViewModel);
        this.achievementShareViewModel = new AchievementStoreProvider(this.sessionStore);
        this.achievementShareProvider = mc.b_2.a(this.achievementShareViewModel);
        this.achievementDetailProvider = new AchievementDetailProvider(this.achievementFacade);
        this.achievementListProvider = mc.b_2.a(this.achievementDetailProvider);
        this.achievementSharePresenter = new ShareLinkSourceProvider(this.achievementFacade);
        this.achievementPresenter = mc.b_2.a(this.achievementSharePresenter);
    }

    /**
     * Adapts AuthComponent to the provider interface. Nothing is cached here, so every get() asks
     * the component again.
     */
    public static final class ApiClientProvider implements fa0.a_2 {
        public final AuthComponent apiClient;

        public ApiClientProvider(AuthComponent apiClient) {
            this.apiClient = apiClient;
        }

        @Override
        public final Object get() {
            t_2 client = apiClient.getAuthService();
            b0.e_2.s(client);
            return client;
        }
    }

    /**
     * Stores the component under its RemoteConfigAccess type. preferences() is called again on
     * each get().
     */
    public static final class SessionProvider implements fa0.a_2 {
        public final RemoteConfigAccess service;

        public SessionProvider(RemoteConfigModule.RemoteConfigComponent service) {
            this.service = service;
        }

        @Override
        public final Object get() {
            RemoteConfig remoteConfig = service.preferences();
            b0.e_2.s(remoteConfig);
            return remoteConfig;
        }
    }
}
