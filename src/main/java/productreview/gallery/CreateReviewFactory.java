/*
 * Builds a new CreateProductReviewViewModel on every get. It pulls one value from each of six
 * injected providers and passes them to the constructor in a fixed order.
 */
package productreview.gallery;

import app.contract.AuthRepository;
import dagger.internal.Factory;
import app.post.ImageUploader;
import app.post.PostHintTextSource;
import app.productreview.usecase.ReviewDispatcher;
import app.productreview.usecase.ReviewRepository;
import app.productreview.usecase.ReviewValidator;

import javax.inject.Provider;

import id.belvotra.product_review.presentation.createreview.CreateProductReviewViewModel;

public final class CreateReviewFactory implements Factory {

    /**
     * The field names do not match the types: userProvider supplies ImageUploader, reviewProvider
     * PostHintTextSource, categoryProvider ReviewRepository and attachmentProvider AuthRepository,
     * so go by the declared types.
     */
    public final Provider<ImageUploader> userProvider;
    public final Provider<PostHintTextSource> reviewProvider;
    public final Provider<ReviewRepository> categoryProvider;
    public final Provider<AuthRepository> attachmentProvider;
    public final Provider<ReviewValidator> validatorProvider;
    public final Provider<ReviewDispatcher> dispatcherProvider;
    public CreateReviewFactory(
            Provider<ImageUploader> userProvider,
            Provider<PostHintTextSource> reviewProvider,
            Provider<ReviewRepository> categoryProvider,
            Provider<AuthRepository> attachmentProvider,
            Provider<ReviewValidator> validatorProvider,
            Provider<ReviewDispatcher> dispatcherProvider) {
        this.userProvider = userProvider;
        this.reviewProvider = reviewProvider;
        this.categoryProvider = categoryProvider;
        this.attachmentProvider = attachmentProvider;
        this.validatorProvider = validatorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override  public Object get() {
        // Each provider is asked once per get, in constructor argument order; the provider alone
        // decides whether it returns a fresh or a shared object.
        ImageUploader imageUploader = userProvider.get();
        PostHintTextSource postHintTextSource = reviewProvider.get();
        ReviewRepository reviewRepository = categoryProvider.get();
        AuthRepository authRepository = attachmentProvider.get();
        ReviewValidator reviewValidator = validatorProvider.get();
        ReviewDispatcher reviewDispatcher = dispatcherProvider.get();
        // The argument order is uploader, hint text source, review repository, auth repository,
        // validator, dispatcher, and it must match this constructor's parameter order.
        return new CreateProductReviewViewModel(imageUploader, postHintTextSource, reviewRepository, authRepository, reviewValidator, reviewDispatcher);
    }
}
