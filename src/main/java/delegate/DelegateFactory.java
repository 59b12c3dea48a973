package delegate;

import app.productreview.ProductReviewRepository;
import app.productreview.ReviewDiscussionApi;
import app.productreview.usecase.ProductReviewFlagUseCase;
import app.productreview.usecase.ShareToFeedEnabledUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Switching provider: index 9 needs the product review repository, index 10 the review
 * discussion repository; get() builds a new use case on every call.
 */
public final class DelegateFactory implements Factory {
    public final Provider provider;
    public final int index;

    public DelegateFactory(Provider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 9:
                return new ShareToFeedEnabledUseCase((ProductReviewRepository) provider.get());
            case 10:
                return new ProductReviewFlagUseCase((ReviewDiscussionApi) provider.get());
            default:
                throw new AssertionError(index);
        }
    }
}
