/*
 * Dagger factory that assembles a DailyContentRepositoryImpl from three injected sources and three
 * mappers. The sources come from providers passed in by the caller. The mapper providers are fixed
 * to shared factory instances inside the constructor and held in final fields, so callers cannot
 * replace them. Each get() call asks every provider for its value and builds a new repository, so
 * sharing across repositories depends on those providers' own scopes.
 */
package app.dailycontent.di;

import id.belvotra.dailycontent.data.dto.CollectionsDto;
import id.belvotra.dailycontent.data.dto.ContentDetailDto;
import id.belvotra.dailycontent.data.dto.DailyContentMissionsResultDto;
import id.belvotra.dailycontent.data.dto.DailyResult;
import id.belvotra.dailycontent.data.repository.DailyContentRepositoryImpl;
import id.belvotra.dailycontent.domain.model.DailyCollection;
import id.belvotra.dailycontent.domain.model.DailyContent;
import id.belvotra.dailycontent.domain.model.DailyContentMission;

import java.util.List;

import config.RemoteConfig;

import dailycontent.api.DailyContentApi;
import dailycontent.api.DailySyriRen;

import di.factories3.FirstServiceFactory;
import di.factories3.SecondServiceFactory;
import di.factories3.ThirdServiceFactory;

import app.mapping.Mapper;

public final class DailyContentRepositoryProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<DailyContentApi> localDataSourceProvider;
    public final javax.inject.Provider<DailySyriRen> remoteDataSourceProvider;
    public final javax.inject.Provider<RemoteConfig> sessionProvider;
    public final javax.inject.Provider<Mapper<DailyResult<CollectionsDto>, List<DailyCollection>>> collectionsMapperProvider;
    public final javax.inject.Provider<Mapper<DailyContentMissionsResultDto, DailyContentMission>> missionMapperProvider;
    public final javax.inject.Provider<Mapper<DailyResult<ContentDetailDto>, DailyContent>> contentMapperProvider;

    /**
     * The parameters are raw Provider types, so they are assigned to the typed fields unchecked. A
     * provider of the wrong type only fails later, when get() casts its result to the field's
     * type.
     */
    public DailyContentRepositoryProvider(javax.inject.Provider localDataSourceProvider, javax.inject.Provider remoteDataSourceProvider, javax.inject.Provider sessionProvider) {
        // the mappers are stateless and come from their shared instances
        FirstServiceFactory collectionsMapper = FirstServiceFactory.InstanceHolder.instance;
        // The mission mapper comes from ThirdServiceFactory and the content mapper from
        // SecondServiceFactory. Swapping them would pair each field with a mapper for the other
        // DTO type.
        ThirdServiceFactory missionMapper = ThirdServiceFactory.InstanceHolder.instance;
        SecondServiceFactory contentMapper = SecondServiceFactory.InstanceHolder.instance;
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.sessionProvider = sessionProvider;
        this.collectionsMapperProvider = collectionsMapper;
        this.missionMapperProvider = missionMapper;
        this.contentMapperProvider = contentMapper;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved on every call, not at construction. Each returned repository
        // therefore gets whatever instances the providers hand out at that moment.
        DailyContentApi localDataSource = localDataSourceProvider.get();
        DailySyriRen remoteDataSource = remoteDataSourceProvider.get();
        RemoteConfig session = sessionProvider.get();
        Mapper<DailyResult<CollectionsDto>, List<DailyCollection>> collectionsMapper = collectionsMapperProvider.get();
        Mapper<DailyContentMissionsResultDto, DailyContentMission> missionMapper = missionMapperProvider.get();
        Mapper<DailyResult<ContentDetailDto>, DailyContent> contentMapper = contentMapperProvider.get();
        return new DailyContentRepositoryImpl(
            localDataSource,
            remoteDataSource,
            session,
            collectionsMapper,
            missionMapper,
            contentMapper
        );
    }

}
