package app.network;

import app.di.providers.FeaturedReviewMapper;
import app.mapping.Mapper;
import app.productreview.ProductReviewRepository;
import app.productreview.usecase.ReviewByIdUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Switching provider: index 8 needs the leader profile mapper, index 9 the product review
 * repository; get() builds a new object on every call.
 */
public final class DelegatingProvider implements Factory {
    public final Provider provider;
    public final int index;

    public DelegatingProvider(Provider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 8:
                return new FeaturedReviewMapper((Mapper) provider.get());
            case 9:
                return new ReviewByIdUseCase((ProductReviewRepository) provider.get());
            default:
                throw new AssertionError(index);
        }
    }
}
