/*
 * Builds the achievement feature's provider graph by hand in the constructor, drawing an
 * OkHttpClient from the auth component and a RemoteConfig from the remote-config component. These
 * feed a cached Retrofit provider, which feeds the cached API service. That service and four
 * cached mappers feed the repository provider, and its DoubleCheck wrapper achievementFacade is
 * what the four downstream providers receive. Each field is assigned before a later line reads it,
 * so the constructor's order is fixed: moving a line above the field it reads would pass null into
 * a provider. All fields are public and non-final, so outside code can replace any provider after
 * construction.
 */
package app.achievement2;

import id.belvotra.achievement_api.data.dto.AchievementDetailResultDto;
import id.belvotra.achievement_api.data.dto.AchievementResultDto;
import id.belvotra.achievement_api.data.dto.AchievementShareRequestDto;
import id.belvotra.achievement_api.data.dto.AchievementShareResultDto;
import id.belvotra.achievement_api.data.repositories.AchievementApiRepositoryImpl;
import id.belvotra.achievement_api.domain.models.AchievementModel;

import java.util.List;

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
import achievement3.AchievementRepository;
import achievement3.AchievementShareRepository;
import achievement3.AchievementStoreProvider;
import achievement3.ShareLinkSource;
import achievement3.StoryDurationProvider;
import achievement3.TimeProvider;

import app.auth.di.AuthComponent;
import config.RemoteConfig;
import app.di12.ServiceFactory;
import app.mapping.Mapper;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class AchievementComponent implements AchievementContract {
    public javax.inject.Provider<OkHttpClient> apiClient;
    public javax.inject.Provider<RemoteConfig> sessionStore;
    public javax.inject.Provider<Retrofit> networkClient;
    public javax.inject.Provider<AchievementApiService> achievementDataSource;
    public javax.inject.Provider<Mapper<AchievementResultDto, List<AchievementModel>>> achievementListUseCase;
    public javax.inject.Provider<Mapper<AchievementDetailResultDto, AchievementModel>> achievementDetailUseCase;
    public javax.inject.Provider<Mapper<AchievementShareResultDto, String>> achievementShareUseCase;
    public javax.inject.Provider<Mapper<AchievementShareRequest, AchievementShareRequestDto>> shareRequestMapper;
    /**
     * Raw repository provider: inside the constructor only the achievementFacade wrapper reads it,
     * so code calling this field directly skips the DoubleCheck cache.
     */
    public javax.inject.Provider<achievement.api.AchievementRepository> achievementRepository;
    public javax.inject.Provider<achievement.api.AchievementRepository> achievementFacade;
    public javax.inject.Provider<AchievementListSource> achievementListViewModel;
    public javax.inject.Provider<AchievementListRepository> achievementDetailViewModel;
    public javax.inject.Provider<StoryDurationProvider> achievementShareViewModel;
    public javax.inject.Provider<TimeProvider> achievementShareProvider;
    public javax.inject.Provider<AchievementDetailSource> achievementDetailProvider;
    public javax.inject.Provider<AchievementRepository> achievementListProvider;
    public javax.inject.Provider<ShareLinkSource> achievementSharePresenter;
    public javax.inject.Provider<AchievementShareRepository> achievementPresenter;

    /**
     * Both parameters are only captured by the adapter providers, and neither component is queried
     * until some provider's get() runs, because DoubleCheck resolves lazily.
     */
    public AchievementComponent(AuthComponent apiClient, RemoteConfigModule.RemoteConfigComponent service) {
        this.apiClient = new ApiClientProvider(apiClient);
        this.sessionStore = new SessionProvider(service);
        // DoubleCheck makes the Retrofit instance lazy and single: it is built on the first get()
        // from the OkHttpClient provider and a ServiceFactory reading sessionStore, then reused.
        // The raw local lets the same cached provider go into both networkClient and the API
        // service provider.
        javax.inject.Provider retrofitProvider = dagger.internal.DoubleCheck.provider(new AchievementServiceProvider(this.apiClient, (javax.inject.Provider) new ServiceFactory(this.sessionStore, 3)));
        this.networkClient = retrofitProvider;
        this.achievementDataSource = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new AchievementApiServiceProvider(retrofitProvider));
        // Each mapper comes from a static Holder.instance and is wrapped, so its first result is
        // kept for the component's lifetime.
        this.achievementListUseCase = dagger.internal.DoubleCheck.provider(AchievementListMappers.Holder.instance);
        this.achievementDetailUseCase = dagger.internal.DoubleCheck.provider(AchievementDetailMappers.Holder.instance);
        this.achievementShareUseCase = dagger.internal.DoubleCheck.provider(AchievementShareResultMappers.Holder.instance);
        this.shareRequestMapper = dagger.internal.DoubleCheck.provider(AchievementShareRequestMappers.Holder.instance);
        this.achievementRepository = new AchievementRepositoryProvider(this.achievementDataSource, this.achievementListUseCase, this.achievementDetailUseCase, this.achievementShareUseCase, this.shareRequestMapper);
        this.achievementFacade = dagger.internal.DoubleCheck.provider(this.achievementRepository);
        // Each raw provider below is stored in its own field and then passed to dagger.internal.DoubleCheck.provider on the
        // next line. Both fields stay public.
        this.achievementListViewModel = new AchievementListProvider(this.achievementFacade);
        // The raw cast lets a provider declared for AchievementListSource be stored as one for
        // AchievementListRepository. Generics are erased, so a type mismatch would show up only as
        // a ClassCastException where a caller uses the result.
        this.achievementDetailViewModel = dagger.internal.DoubleCheck.provider((javax.inject.Provider) this.achievementListViewModel);
        this.achievementShareViewModel = new AchievementStoreProvider(this.sessionStore);
        this.achievementShareProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) this.achievementShareViewModel);
        // Fully qualified because the achievement.api package, imported above, also has an
        // AchievementRepositoryProvider.
        this.achievementDetailProvider = new achievement3.AchievementRepositoryProvider(this.achievementFacade);
        this.achievementListProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) this.achievementDetailProvider);
        this.achievementSharePresenter = new AchievementDetailProvider(this.achievementFacade);
        this.achievementPresenter = dagger.internal.DoubleCheck.provider((javax.inject.Provider) this.achievementSharePresenter);
    }

    public static final class ApiClientProvider implements javax.inject.Provider {
        public final AuthComponent apiClient;

        public ApiClientProvider(AuthComponent apiClient) {
            this.apiClient = apiClient;
        }

        @Override
        public final Object get() {
            // Fetches the client from the auth component on every call, then passes it to
            // checkNotNullFromComponent before returning it.
            OkHttpClient client = apiClient.getOkHttpClient();
            b0.ComponentNullCheck.checkNotNullFromComponent(client);
            return client;
        }
    }

    /**
     * Stores the component under its RemoteConfigAccess type. remoteConfig() is called again on
     * each get().
     */
    public static final class SessionProvider implements javax.inject.Provider {
        public final RemoteConfigAccess service;

        public SessionProvider(RemoteConfigModule.RemoteConfigComponent service) {
            this.service = service;
        }

        @Override
        public final Object get() {
            RemoteConfig remoteConfig = service.remoteConfig();
            b0.ComponentNullCheck.checkNotNullFromComponent(remoteConfig);
            return remoteConfig;
        }
    }
}
