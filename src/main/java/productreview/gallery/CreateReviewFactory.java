package productreview.gallery;

import app.contract.AuthRepository;
import app.core.TypedProvider;
import app.post.ImageUploader;
import app.post.PostHintTextSource;
import app.productreview.usecase.ReviewDispatcher;
import app.productreview.usecase.ReviewRepository;
import app.productreview.usecase.ReviewValidator;

import inject.Provider2;

import id.belvotra.product_review.presentation.createreview.CreateProductReviewViewModel;

public final class CreateReviewFactory implements TypedProvider {

    /**
     * Each field is identified by its type, not by its name. For example, userProvider yields the
     * ImageUploader.
     */
    public final Provider2<ImageUploader> userProvider;
    public final Provider2<PostHintTextSource> reviewProvider;
    public final Provider2<ReviewRepository> categoryProvider;
    public final Provider2<AuthRepository> attachmentProvider;
    public final Provider2<ReviewValidator> validatorProvider;
    public final Provider2<ReviewDispatcher> dispatcherProvider;
    public CreateReviewFactory(
            Provider2<ImageUploader> userProvider,
            Provider2<PostHintTextSource> reviewProvider,
            Provider2<ReviewRepository> categoryProvider,
            Provider2<AuthRepository> attachmentProvider,
            Provider2<ReviewValidator> validatorProvider,
            Provider2<ReviewDispatcher> dispatcherProvider) {
        this.userProvider = userProvider;
        this.reviewProvider = reviewProvider;
        this.categoryProvider = categoryProvider;
        this.attachmentProvider = attachmentProvider;
        this.validatorProvider = validatorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each call resolves all six providers in constructor-argument order and returns a new
     * ViewModel. Nothing is cached between calls.
     */
    @Override  public Object get() {
        ImageUploader imageUploader = userProvider.get();
        PostHintTextSource postHintTextSource = reviewProvider.get();
        ReviewRepository reviewRepository = categoryProvider.get();
        AuthRepository authRepository = attachmentProvider.get();
        ReviewValidator reviewValidator = validatorProvider.get();
        ReviewDispatcher reviewDispatcher = dispatcherProvider.get();
        // The argument order is uploader, hint source, review repository, auth, validator,
        // dispatcher. It must match the order of the ViewModel constructor.
        return new CreateProductReviewViewModel(imageUploader, postHintTextSource, reviewRepository, authRepository, reviewValidator, reviewDispatcher);
    }
}
