package app.garvero.factory;

import app.remote.api.GarveroApi;
import app.core.TypedProvider;
import animation.Provider2;
import local.GroupsLocalSource;
import app.mapping.Mapper;
import app.garvero.model.GarveroGroupUiModel;
import app.garvero.model.GarveroStatusCountUiModel;
import app.prefs.PreferenceStore;
import id.belvotra.networkservice.dto.GarveroGroupsDto;
import id.belvotra.networkservice.dto.GarveroStatusCountDto;
import id.belvotra.xarisanv2.data.repository.garvero.GarveroGroupsRepositoryImpl;

import java.util.List;

/**
 * Builds an GarveroGroupsRepositoryImpl from five providers, and each get() call returns a new
 * instance.
 */
public final class GarveroGroupsRepositoryFactory implements TypedProvider {

    public final Provider2<GarveroApi> groupsApi;

    public final Provider2<GroupsLocalSource> groupsLocalSource;

    public final Provider2<PreferenceStore> userSession;

    public final Provider2<Mapper<List<GarveroGroupsDto.Result.Group>, List<GarveroGroupUiModel>>> groupsMapper;

    public final Provider2<Mapper<GarveroStatusCountDto, List<GarveroStatusCountUiModel>>> statusCountMapper;

    public GarveroGroupsRepositoryFactory(Provider2<GarveroApi> groupsApi,
            Provider2<GroupsLocalSource> groupsLocalSource,
            Provider2<PreferenceStore> userSession,
            Provider2<Mapper<List<GarveroGroupsDto.Result.Group>, List<GarveroGroupUiModel>>> groupsMapper,
            Provider2<Mapper<GarveroStatusCountDto, List<GarveroStatusCountUiModel>>> statusCountMapper) {
        super();
        this.groupsApi = groupsApi;
        this.groupsLocalSource = groupsLocalSource;
        this.userSession = userSession;
        this.groupsMapper = groupsMapper;
        this.statusCountMapper = statusCountMapper;
    }

    /**
     * Providers are resolved in constructor order: remote API, local source, preferences, then the
     * two mappers.
     */
    @Override
    public final Object get() {
        GarveroApi garveroApi = groupsApi.get();
        GroupsLocalSource localSource = groupsLocalSource.get();
        PreferenceStore preferenceStore = userSession.get();
        Mapper<List<GarveroGroupsDto.Result.Group>, List<GarveroGroupUiModel>> groupMapper = groupsMapper.get();
        Mapper<GarveroStatusCountDto, List<GarveroStatusCountUiModel>> countMapper = statusCountMapper.get();
        // groupMapper turns a list of group DTOs into a list of UI models, while countMapper turns
        // one status-count DTO into a list.
        return new GarveroGroupsRepositoryImpl(garveroApi, localSource, preferenceStore, groupMapper, countMapper);
    }
}
