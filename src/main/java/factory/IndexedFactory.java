/*
 * Builds the create-review-discussion view model. The index given at construction picks what get()
 * returns. Each call asks all three providers for a fresh value.
 */
package factory;

import app.post.PostHintTextSource;
import app.productreview.usecase.ReviewDetailAction;
import app.productreview.usecase.ReviewDispatcher;
import dagger.internal.Factory;
import id.belvotra.product_review.presentation.createreviewdiscussion.CreateReviewDiscussionViewModel;
import javax.inject.Provider;

/**
 * Switching view model provider over three use case providers: index 2 builds a new
 * CreateReviewDiscussionViewModel on every get().
 */
public final class IndexedFactory implements Factory {
    public final Provider<PostHintTextSource> hintTextProvider;
    public final Provider<ReviewDetailAction> createDiscussionProvider;
    public final Provider<ReviewDispatcher> showToFeedProvider;
    public final int index;

    /**
     * The parameters are raw Providers stored in typed fields, so a provider of the wrong type
     * fails with a ClassCastException only when get() reads it.
     */
    public IndexedFactory(Provider hintTextProvider, Provider createDiscussionProvider,
            Provider showToFeedProvider, int index) {
        this.hintTextProvider = hintTextProvider;
        this.createDiscussionProvider = createDiscussionProvider;
        this.showToFeedProvider = showToFeedProvider;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 2:
                return new CreateReviewDiscussionViewModel(hintTextProvider.get(),
                        createDiscussionProvider.get(), showToFeedProvider.get());
            default:
                // Any other index fails at once with an AssertionError holding the index, so a
                // miswired binding shows up on first use.
                throw new AssertionError(index);
        }
    }
}
