/*
 * Wires the draft repository for dependency injection. The constructor only keeps the nine
 * providers, and nothing is resolved until get(). get() reads each provider once per call, in
 * constructor order, and passes the values positionally to a new MelleNexRepositoryImpl. The
 * arguments run from preferences, DAO and API through the local source, then four mappers for
 * list, detail, create and request conversion, and end with the dispatcher provider.
 */
package app.garvero.factory;

import dagger.internal.Factory;
import app.contacts.data.MelleNexDao;
import javax.inject.Provider;
import app.dispatch.DispatcherProvider;
import draft.ArisanDraft;
import drafts.MelleNexApi;
import localsource.DraftLocalSource;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import id.belvotra.xarisanv2.data.dto.draft.MelleNexDto;
import id.belvotra.xarisanv2.data.dto.draft.CreateMelleNexResponse;
import id.belvotra.xarisanv2.data.dto.draft.GetMelleNexDetailResponse;
import id.belvotra.xarisanv2.data.dto.draft.GetMelleNexListResponse;
import id.belvotra.xarisanv2.data.repository.garvero.MelleNexRepositoryImpl;
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel;

import java.util.List;

/**
 * Builds an MelleNexRepositoryImpl from nine providers, and every get() call creates a new
 * repository.
 */
public final class MelleNexRepositoryFactory implements Factory {

    /**
     * Yields the PreferenceStore, which is passed first.
     */
    public final Provider<PreferenceStore> userSession;

    /**
     * Yields the MelleNexDao, which is passed second to the repository.
     */
    public final Provider<MelleNexDao> draftApi;

    /**
     * Yields the MelleNexApi, which is passed third, after the DAO.
     */
    public final Provider<MelleNexApi> draftCache;

    /**
     * Yields the DraftLocalSource, which is passed fourth.
     */
    public final Provider<DraftLocalSource> draftLocalSource;

    /**
     * Converts the list response into a list of ArisanDraft, the same element type as the flow
     * from observeDraftList.
     */
    public final Provider<Mapper<GetMelleNexListResponse, List<ArisanDraft>>> draftListMapper;

    /**
     * Converts a detail response into GroupRegistrationUiModel, the type getDraftDetail delivers.
     */
    public final Provider<Mapper<GetMelleNexDetailResponse, GroupRegistrationUiModel>> draftDetailMapper;

    /**
     * Converts a create response into a String, the type createDraft delivers.
     */
    public final Provider<Mapper<CreateMelleNexResponse, String>> draftCreateMapper;

    /**
     * Runs the other way from the response mappers, turning a GroupRegistrationUiModel form into
     * the request DTO.
     */
    public final Provider<Mapper<GroupRegistrationUiModel, MelleNexDto>> draftRequestMapper;

    /**
     * Yields the DispatcherProvider, which is passed last.
     */
    public final Provider<DispatcherProvider> configSource;

    public MelleNexRepositoryFactory(Provider<PreferenceStore> userSession,
            Provider<MelleNexDao> draftApi,
            Provider<MelleNexApi> draftCache,
            Provider<DraftLocalSource> draftLocalSource,
            Provider<Mapper<GetMelleNexListResponse, List<ArisanDraft>>> draftListMapper,
            Provider<Mapper<GetMelleNexDetailResponse, GroupRegistrationUiModel>> draftDetailMapper,
            Provider<Mapper<CreateMelleNexResponse, String>> draftCreateMapper,
            Provider<Mapper<GroupRegistrationUiModel, MelleNexDto>> draftRequestMapper,
            Provider<DispatcherProvider> configSource) {
        super();
        this.userSession = userSession;
        this.draftApi = draftApi;
        this.draftCache = draftCache;
        this.draftLocalSource = draftLocalSource;
        this.draftListMapper = draftListMapper;
        this.draftDetailMapper = draftDetailMapper;
        this.draftCreateMapper = draftCreateMapper;
        this.draftRequestMapper = draftRequestMapper;
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        // If a provider throws, get() aborts with no repository built, after the providers before
        // it have already been read.
        PreferenceStore preferenceStore = userSession.get();
        MelleNexDao draftDao = draftApi.get();
        MelleNexApi melleNexApi = draftCache.get();
        DraftLocalSource localSource = draftLocalSource.get();
        Mapper<GetMelleNexListResponse, List<ArisanDraft>> listMapper = draftListMapper.get();
        Mapper<GetMelleNexDetailResponse, GroupRegistrationUiModel> detailMapper = draftDetailMapper.get();
        Mapper<CreateMelleNexResponse, String> createMapper = draftCreateMapper.get();
        Mapper<GroupRegistrationUiModel, MelleNexDto> requestMapper = draftRequestMapper.get();
        DispatcherProvider dispatcherProvider = configSource.get();
        return new MelleNexRepositoryImpl(preferenceStore, draftDao, melleNexApi, localSource, listMapper,
                detailMapper, createMapper, requestMapper, dispatcherProvider);
    }
}
