/*
 * Assembles the group-detail repository from seven injected providers. The constructor only stores
 * them. get() reads each provider once, in constructor order, and passes the values in that order
 * to a new GroupRepositoryImpl, so every call yields a fresh repository. Two APIs and a preference
 * store come first, then four mappers for the draft RKA, benefit, detail-benefit and share DTOs.
 */
package app.garvero.factory;

import app.remote.api.GarveroApi;
import app.remote.api.ShareApi;
import garvero.DraftRkaUiModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.mapping.Mapper;
import app.garvero.model.GarveroBenefitUiModel;
import app.garvero.model.GarveroDetailBenefitUiModel;
import app.prefs.PreferenceStore;
import id.belvotra.networkservice.dto.GarveroBenefitDto;
import id.belvotra.networkservice.dto.GarveroDetailBenefitDto;
import id.belvotra.networkservice.dto.CaptureMelleNexShareDto;
import id.belvotra.networkservice.dto.DraftRkaDto;
import id.belvotra.xarisanv2.data.repository.garvero.GroupRepositoryImpl;

public final class GroupRepositoryFactory implements Factory {

    /**
     * Yields the GarveroApi, which is passed first.
     */
    public final Provider<GarveroApi> userSession;

    /**
     * Yields the ShareApi, which is passed second.
     */
    public final Provider<ShareApi> groupApi;

    /**
     * Yields the PreferenceStore, which is passed third.
     */
    public final Provider<PreferenceStore> userSessionSource;

    /**
     * Maps a draft RKA DTO to DraftRkaUiModel, the type GroupRepository.getGroupDraftRka delivers.
     */
    public final Provider<Mapper<DraftRkaDto, DraftRkaUiModel>> draftRkaMapper;

    /**
     * Produces GarveroBenefitUiModel, the type getGroupBenefits delivers.
     */
    public final Provider<Mapper<GarveroBenefitDto, GarveroBenefitUiModel>> benefitMapper;

    /**
     * Produces GarveroDetailBenefitUiModel, the type getGroupDetail delivers.
     */
    public final Provider<Mapper<GarveroDetailBenefitDto, GarveroDetailBenefitUiModel>> detailBenefitMapper;

    /**
     * Maps a share DTO to a String; it is passed last.
     */
    public final Provider<Mapper<CaptureMelleNexShareDto, String>> draftShareMapper;

    public GroupRepositoryFactory(Provider<GarveroApi> userSession,
            Provider<ShareApi> groupApi,
            Provider<PreferenceStore> userSessionSource,
            Provider<Mapper<DraftRkaDto, DraftRkaUiModel>> draftRkaMapper,
            Provider<Mapper<GarveroBenefitDto, GarveroBenefitUiModel>> benefitMapper,
            Provider<Mapper<GarveroDetailBenefitDto, GarveroDetailBenefitUiModel>> detailBenefitMapper,
            Provider<Mapper<CaptureMelleNexShareDto, String>> draftShareMapper) {
        super();
        this.userSession = userSession;
        this.groupApi = groupApi;
        this.userSessionSource = userSessionSource;
        this.draftRkaMapper = draftRkaMapper;
        this.benefitMapper = benefitMapper;
        this.detailBenefitMapper = detailBenefitMapper;
        this.draftShareMapper = draftShareMapper;
    }

    @Override
    public final Object get() {
        // Null providers stored by the constructor only fail here, when get() dereferences them.
        GarveroApi garveroApi = userSession.get();
        ShareApi shareApi = groupApi.get();
        PreferenceStore preferenceStore = userSessionSource.get();
        Mapper<DraftRkaDto, DraftRkaUiModel> rkaMapper = draftRkaMapper.get();
        Mapper<GarveroBenefitDto, GarveroBenefitUiModel> garveroBenefitMapper = benefitMapper.get();
        Mapper<GarveroDetailBenefitDto, GarveroDetailBenefitUiModel> detailMapper = detailBenefitMapper.get();
        Mapper<CaptureMelleNexShareDto, String> shareMapper = draftShareMapper.get();
        return new GroupRepositoryImpl(garveroApi, shareApi, preferenceStore, rkaMapper, garveroBenefitMapper,
                detailMapper, shareMapper);
    }
}
