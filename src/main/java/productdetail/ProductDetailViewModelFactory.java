/*
 * Supplies ProductDetailViewModel to the dependency graph. The constructor only stores twenty
 * providers, one for each view model dependency: product detail loading, share captions and
 * watermarks, session refresh and clearing, availability and eligibility checks, review loading
 * and paging, two remote sources and several config suppliers. get() resolves every provider and
 * passes the results in a fixed order, so the factory holds no state beyond these references.
 */
package productdetail;

import app.data.session.SessionClearer;
import app.data.session.SessionRefresher;
import app.di.providers2.AsyncStringRepository;
import app.di.providers2.ProfileRepository;
import app.productdetail.config.AvailabilityChecker;
import app.productdetail.config.CreateGarveroEnabledSupplier;
import app.productdetail.config.CustomShareMessageSupplier;
import app.productdetail.config.EligibilityChecker;
import app.productdetail.config.MumBenefitExpandedSupplier;
import app.productdetail.config.NonRewardSkuInfoSupplier;
import app.productdetail.config.ShareButtonTextSupplier;
import app.productdetail.config.ShareFeedContentSupplier;
import app.productdetail.config.SlaDescriptionVariantSupplier;
import app.productreview.usecase.CheckProductReviewHasMoreDataUseCase;
import app.productreview.usecase.GetProductReviewsUseCase;
import app.productreview.usecase.ReviewPageAction;
import app.remote.ActionRemoteSource;
import app.remote.AuthRemoteSource;
import dagger.internal.Factory;
import discussion.GetCreateProductReviewEligibilityUseCase;
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailViewModel;
import share.ShareWatermarkUseCase;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() is declared to return Object and nothing here narrows
 * it to the view model type.
 */
public final class ProductDetailViewModelFactory implements Factory {
    /**
     * Provider of the AsyncStringRepository that goes in as the view model's first argument.
     */
    public final Provider<AsyncStringRepository> getProductDetailUseCase;
    public final Provider<ShareButtonTextSupplier> shareButtonTextSupplier;
    public final Provider<SlaDescriptionVariantSupplier> slaDescriptionVariantSupplier;
    /**
     * Provider of the ProfileRepository that goes in as the fourth argument.
     */
    public final Provider<ProfileRepository> getProductShareCaptionUseCase;
    /**
     * The session refresher and the session clearer reach the view model as two separate
     * arguments, fifth and sixth.
     */
    public final Provider<SessionRefresher> sessionRefresher;
    public final Provider<SessionClearer> sessionClearer;
    /**
     * The AvailabilityChecker and EligibilityChecker providers supply the seventh and eighth
     * arguments.
     */
    public final Provider<AvailabilityChecker> productWishlistUseCase;
    public final Provider<EligibilityChecker> generalInterestUseCase;
    /**
     * The four review providers, from the review eligibility use case through the review list use
     * case, fill arguments nine to twelve in declaration order.
     */
    public final Provider<GetCreateProductReviewEligibilityUseCase> createProductReviewEligibilityUseCase;
    public final Provider<CheckProductReviewHasMoreDataUseCase> checkProductReviewHasMoreDataUseCase;
    public final Provider<ReviewPageAction> reviewPageAction;
    public final Provider<GetProductReviewsUseCase> getProductReviewsUseCase;
    /**
     * The watermark use case and the two suppliers after it fill arguments thirteen to fifteen.
     */
    public final Provider<ShareWatermarkUseCase> shareWatermarkUseCase;
    public final Provider<CustomShareMessageSupplier> customShareMessageSupplier;
    public final Provider<MumBenefitExpandedSupplier> mumBenefitExpandedSupplier;
    /**
     * The auth and action remote sources are the sixteenth and seventeenth arguments.
     */
    public final Provider<AuthRemoteSource> authRemoteSource;
    public final Provider<ActionRemoteSource> actionRemoteSource;
    /**
     * The last three config suppliers fill arguments eighteen to twenty.
     */
    public final Provider<NonRewardSkuInfoSupplier> nonRewardSkuInfoSupplier;
    public final Provider<CreateGarveroEnabledSupplier> createGarveroEnabledSupplier;
    public final Provider<ShareFeedContentSupplier> shareFeedContentSupplier;

    /**
     * Keeps each provider without calling it, so no dependency is built until get() runs, and
     * building the factory does nothing beyond these assignments.
     */
    public ProductDetailViewModelFactory(Provider<AsyncStringRepository> getProductDetailUseCase, Provider<ShareButtonTextSupplier> shareButtonTextSupplier, Provider<SlaDescriptionVariantSupplier> slaDescriptionVariantSupplier, Provider<ProfileRepository> getProductShareCaptionUseCase, Provider<SessionRefresher> sessionRefresher, Provider<SessionClearer> sessionClearer, Provider<AvailabilityChecker> productWishlistUseCase, Provider<EligibilityChecker> generalInterestUseCase, Provider<GetCreateProductReviewEligibilityUseCase> createProductReviewEligibilityUseCase, Provider<CheckProductReviewHasMoreDataUseCase> checkProductReviewHasMoreDataUseCase, Provider<ReviewPageAction> reviewPageAction, Provider<GetProductReviewsUseCase> getProductReviewsUseCase, Provider<ShareWatermarkUseCase> shareWatermarkUseCase, Provider<CustomShareMessageSupplier> customShareMessageSupplier, Provider<MumBenefitExpandedSupplier> mumBenefitExpandedSupplier, Provider<AuthRemoteSource> authRemoteSource, Provider<ActionRemoteSource> actionRemoteSource, Provider<NonRewardSkuInfoSupplier> nonRewardSkuInfoSupplier, Provider<CreateGarveroEnabledSupplier> createGarveroEnabledSupplier, Provider<ShareFeedContentSupplier> shareFeedContentSupplier) {
        this.getProductDetailUseCase = getProductDetailUseCase;
        this.shareButtonTextSupplier = shareButtonTextSupplier;
        this.slaDescriptionVariantSupplier = slaDescriptionVariantSupplier;
        this.getProductShareCaptionUseCase = getProductShareCaptionUseCase;
        this.sessionRefresher = sessionRefresher;
        this.sessionClearer = sessionClearer;
        this.productWishlistUseCase = productWishlistUseCase;
        this.generalInterestUseCase = generalInterestUseCase;
        this.createProductReviewEligibilityUseCase = createProductReviewEligibilityUseCase;
        this.checkProductReviewHasMoreDataUseCase = checkProductReviewHasMoreDataUseCase;
        this.reviewPageAction = reviewPageAction;
        this.getProductReviewsUseCase = getProductReviewsUseCase;
        this.shareWatermarkUseCase = shareWatermarkUseCase;
        this.customShareMessageSupplier = customShareMessageSupplier;
        this.mumBenefitExpandedSupplier = mumBenefitExpandedSupplier;
        this.authRemoteSource = authRemoteSource;
        this.actionRemoteSource = actionRemoteSource;
        this.nonRewardSkuInfoSupplier = nonRewardSkuInfoSupplier;
        this.createGarveroEnabledSupplier = createGarveroEnabledSupplier;
        this.shareFeedContentSupplier = shareFeedContentSupplier;
    }

    // Each call builds a new view model, reading all twenty providers in the constructor's order.
    @Override
    public final Object get() {
        // Java evaluates the twenty get() calls left to right, so if one provider throws, the
        // providers before it have already been asked and no view model is created.
        return new ProductDetailViewModel(this.getProductDetailUseCase.get(), this.shareButtonTextSupplier.get(), this.slaDescriptionVariantSupplier.get(), this.getProductShareCaptionUseCase.get(), this.sessionRefresher.get(), this.sessionClearer.get(), this.productWishlistUseCase.get(), this.generalInterestUseCase.get(), this.createProductReviewEligibilityUseCase.get(), this.checkProductReviewHasMoreDataUseCase.get(), this.reviewPageAction.get(), this.getProductReviewsUseCase.get(), this.shareWatermarkUseCase.get(), this.customShareMessageSupplier.get(), this.mumBenefitExpandedSupplier.get(), this.authRemoteSource.get(), this.actionRemoteSource.get(), this.nonRewardSkuInfoSupplier.get(), this.createGarveroEnabledSupplier.get(), this.shareFeedContentSupplier.get());
    }
}
