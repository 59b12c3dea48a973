/*
 * Assembles the groups repository for Dagger injection. The constructor only stores the providers,
 * and no value is requested until get(). get() reads each provider once per call, in parameter
 * order, and passes the values positionally to the repository constructor.
 */
package app.garvero.factory;

import app.remote.api.GarveroApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import localsource.GroupsLocalSource;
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
public final class GarveroGroupsRepositoryFactory implements Factory {

    public final Provider<GarveroApi> groupsApi;

    public final Provider<GroupsLocalSource> groupsLocalSource;

    /**
     * Yields the PreferenceStore, which is passed third to the repository.
     */
    public final Provider<PreferenceStore> userSession;

    /**
     * Maps the API's list of group DTOs to a list of UI models; it is passed fourth.
     */
    public final Provider<Mapper<List<GarveroGroupsDto.Result.Group>, List<GarveroGroupUiModel>>> groupsMapper;

    /**
     * Maps one status-count DTO to a list of UI count models; it is passed last.
     */
    public final Provider<Mapper<GarveroStatusCountDto, List<GarveroStatusCountUiModel>>> statusCountMapper;

    public GarveroGroupsRepositoryFactory(Provider<GarveroApi> groupsApi,
            Provider<GroupsLocalSource> groupsLocalSource,
            Provider<PreferenceStore> userSession,
            Provider<Mapper<List<GarveroGroupsDto.Result.Group>, List<GarveroGroupUiModel>>> groupsMapper,
            Provider<Mapper<GarveroStatusCountDto, List<GarveroStatusCountUiModel>>> statusCountMapper) {
        super();
        this.groupsApi = groupsApi;
        this.groupsLocalSource = groupsLocalSource;
        this.userSession = userSession;
        this.groupsMapper = groupsMapper;
        this.statusCountMapper = statusCountMapper;
    }

    @Override
    public final Object get() {
        // If a provider throws, get() stops before the repository is built, and the providers read
        // before it have already been consulted.
        GarveroApi garveroApi = groupsApi.get();
        GroupsLocalSource localSource = groupsLocalSource.get();
        PreferenceStore preferenceStore = userSession.get();
        Mapper<List<GarveroGroupsDto.Result.Group>, List<GarveroGroupUiModel>> groupMapper = groupsMapper.get();
        Mapper<GarveroStatusCountDto, List<GarveroStatusCountUiModel>> countMapper = statusCountMapper.get();
        return new GarveroGroupsRepositoryImpl(garveroApi, localSource, preferenceStore, groupMapper, countMapper);
    }
}
