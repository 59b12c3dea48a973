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

import dailycontentmapping.CollectionsMapperFactory;
import dailycontentmapping.ContentMapperFactory;
import dailycontentmapping.MissionMapperFactory;

import app.mapping.Mapper;

/**
 * Builds a DailyContentRepositoryImpl from two APIs, the remote config and three mappers.
 */
public final class DailyContentRepositoryProvider implements mc.c_2 {
    public final fa0.a_2<DailyContentApi> localDataSourceProvider;
    public final fa0.a_2<DailySyriRen> remoteDataSourceProvider;
    public final fa0.a_2<RemoteConfig> sessionProvider;
    public final fa0.a_2<Mapper<DailyResult<CollectionsDto>, List<DailyCollection>>> collectionsMapperProvider;
    public final fa0.a_2<Mapper<DailyContentMissionsResultDto, DailyContentMission>> missionMapperProvider;
    public final fa0.a_2<Mapper<DailyResult<ContentDetailDto>, DailyContent>> contentMapperProvider;

    /**
     * Only the three data providers are injected; the mapper providers are fixed here, so callers
     * cannot substitute them.
     */
    public DailyContentRepositoryProvider(fa0.a_2 localDataSourceProvider, fa0.a_2 remoteDataSourceProvider, fa0.a_2 sessionProvider) {
        // the mappers are stateless and come from their shared instances
        CollectionsMapperFactory collectionsMapper = CollectionsMapperFactory.InstanceHolder.INSTANCE;
        MissionMapperFactory missionMapper = MissionMapperFactory.InstanceHolder.INSTANCE;
        ContentMapperFactory contentMapper = ContentMapperFactory.InstanceHolder.INSTANCE;
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.sessionProvider = sessionProvider;
        // Each factory singleton doubles as the provider for its own mapper type.
        this.collectionsMapperProvider = collectionsMapper;
        this.missionMapperProvider = missionMapper;
        this.contentMapperProvider = contentMapper;
    }

    @Override
    public final Object get() {
        // All six dependencies are fetched on every get, so each call yields a new repository.
        DailyContentApi localDataSource = localDataSourceProvider.get();
        DailySyriRen remoteDataSource = remoteDataSourceProvider.get();
        RemoteConfig session = sessionProvider.get();
        Mapper<DailyResult<CollectionsDto>, List<DailyCollection>> collectionsMapper = collectionsMapperProvider.get();
        Mapper<DailyContentMissionsResultDto, DailyContentMission> missionMapper = missionMapperProvider.get();
        Mapper<DailyResult<ContentDetailDto>, DailyContent> contentMapper = contentMapperProvider.get();
        // Argument order must match the DailyContentRepositoryImpl constructor: the two APIs, the
        // config, then the collections, mission and content mappers.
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
