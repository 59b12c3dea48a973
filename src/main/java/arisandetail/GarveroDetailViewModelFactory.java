/*
 * Builds a GarveroDetailViewModel for Dagger from eight injected providers. The constructor only
 * stores the providers and resolves none of them. Each get() then asks every provider for a value
 * at that moment and passes the eight values to the view model constructor. Whether two view
 * models share a dependency instance depends on how each provider is scoped, not on this class.
 */
package arisandetail;

import app.di.providers2.GarveroLookup;
import app.di.providers2.GarveroSearchRepository;
import app.di.providers2.PaymentInfoRepository;
import app.di.providers2.ResultProvider;
import app.di.providers2.SequenceRepository;
import dagger.internal.Factory;
import id.belvotra.xarisanv2.presentation.page.arisandetail.GarveroDetailViewModel;
import syvavia.GarveroCancellationSurveyUrl;
import syvavia.GarveroCancellationVisibility;
import syvavia.GarveroGroupDeletion;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() is declared to return Object and callers must cast the
 * result to GarveroDetailViewModel.
 */
public final class GarveroDetailViewModelFactory implements Factory {
    public final Provider<GarveroSearchRepository> getGarveroDetailUseCase;
    public final Provider<SequenceRepository> garveroAnnouncementUseCase;
    public final Provider<ResultProvider> garveroUseCase;
    public final Provider<PaymentInfoRepository> paymentInfoUseCase;
    public final Provider<GarveroLookup> groupDetailUseCase;
    public final Provider<GarveroCancellationVisibility> cancellationVisibilityFlag;
    public final Provider<GarveroCancellationSurveyUrl> cancellationSurveyUrlFlag;
    public final Provider<GarveroGroupDeletion> groupDeleteUseCase;

    /**
     * Arguments are stored in the order given. Nothing is checked here, so a null provider fails
     * only later, inside get().
     */
    public GarveroDetailViewModelFactory(Provider<GarveroSearchRepository> getGarveroDetailUseCase, Provider<SequenceRepository> garveroAnnouncementUseCase, Provider<ResultProvider> garveroUseCase, Provider<PaymentInfoRepository> paymentInfoUseCase, Provider<GarveroLookup> groupDetailUseCase, Provider<GarveroCancellationVisibility> cancellationVisibilityFlag, Provider<GarveroCancellationSurveyUrl> cancellationSurveyUrlFlag, Provider<GarveroGroupDeletion> groupDeleteUseCase) {
        this.getGarveroDetailUseCase = getGarveroDetailUseCase;
        this.garveroAnnouncementUseCase = garveroAnnouncementUseCase;
        this.garveroUseCase = garveroUseCase;
        this.paymentInfoUseCase = paymentInfoUseCase;
        this.groupDetailUseCase = groupDetailUseCase;
        this.cancellationVisibilityFlag = cancellationVisibilityFlag;
        this.cancellationSurveyUrlFlag = cancellationSurveyUrlFlag;
        this.groupDeleteUseCase = groupDeleteUseCase;
    }

    // Each call builds a new view model.
    @Override
    public final Object get() {
        // Arguments are positional, so this order must match the view model constructor's
        // parameter order. The providers are resolved left to right, so if one throws, the ones
        // after it are never asked and no view model is built.
        return new GarveroDetailViewModel(this.getGarveroDetailUseCase.get(), this.garveroAnnouncementUseCase.get(), this.garveroUseCase.get(), this.paymentInfoUseCase.get(), this.groupDetailUseCase.get(), this.cancellationVisibilityFlag.get(), this.cancellationSurveyUrlFlag.get(), this.groupDeleteUseCase.get());
    }
}
