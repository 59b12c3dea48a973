/*
 * Builds one of five objects per get(), selected by caseId, from three providers read by position:
 * 0 the KYC basic-information view model, 1 the selfie submission use case, 2 the review
 * discussion view model, 3 the welcome view model, 4 the voucher API repository. What each
 * provider must supply changes with caseId, and a mismatch shows up only as a ClassCastException
 * when get() runs. Each call builds a new object.
 */
package di.factory;

import app.dispatch.DispatcherProvider;
import app.frauddetection2.FraudVerificationRepository;
import app.fraud.EmailValidator;
import app.login.data.StringSupplier;
import app.post.PostHintTextSource;
import app.prefs.PreferenceStore;
import app.productreview.usecase.ReviewDetailAction;
import app.productreview.usecase.ReviewDispatcher;
import app.profile.source.GetCustomerProfileUseCase;
import app.profile.source.PatchCustomerProfileUseCase;
import app.verification.api.ProfileSource;
import app.verification.api.SessionTokenSource;
import app.voucher.VoucherApi;
import app.mapping.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import id.belvotra.frauddetection.page.basic.KycInputBasicInformationViewModel;
import id.belvotra.frauddetection_api.domain.usecase.SelfieSubmissionUseCaseImpl;
import id.belvotra.product_review.presentation.createreviewdiscussion.CreateReviewDiscussionViewModel;
import id.belvotra.social.view.referral.viewmodels.WelcomeActivityViewModel;
import id.belvotra.voucher.data.repository.VoucherApiRepositoryImpl;

/**
 * Builds one of several dependencies; caseId selects which one.
 */
public final class ServiceFactory implements Factory {

    public final int caseId;
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;

    public ServiceFactory(
            final Provider dependency1,
            final Provider dependency2,
            final Provider dependency3,
            final int caseId
    ) {
        this.caseId = caseId;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
    }


    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                return new KycInputBasicInformationViewModel((GetCustomerProfileUseCase) dependency1.get(), (EmailValidator) dependency2.get(), (PatchCustomerProfileUseCase) dependency3.get());
            case 1:
                return new SelfieSubmissionUseCaseImpl((FraudVerificationRepository) dependency1.get(), (PreferenceStore) dependency2.get(), (DispatcherProvider) dependency3.get());
            case 2:
                return new CreateReviewDiscussionViewModel((PostHintTextSource) dependency1.get(), (ReviewDetailAction) dependency2.get(), (ReviewDispatcher) dependency3.get());
            case 3:
                return new WelcomeActivityViewModel((SessionTokenSource) dependency1.get(), (ProfileSource) dependency2.get(), (StringSupplier) dependency3.get());
            // Case 4 shares the default branch, so any unlisted value, such as 7 or -1, also
            // builds the voucher repository.
            case 4:
            default:
                // Both mappers are cast to raw Mapper, so swapping dependency2 and dependency3
                // passes the casts and is not detected here.
                return new VoucherApiRepositoryImpl((VoucherApi) dependency1.get(), (Mapper) dependency2.get(), (Mapper) dependency3.get());
        }
    }
}
