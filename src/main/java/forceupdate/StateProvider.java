package forceupdate;

import app.productreview.ProductReviewRepository;
import app.productreview.usecase.ReviewShareUseCase;
import app.productreview.usecase.ValleVelUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Switching provider over the product review repository: index picks the use case that get()
 * builds, new on every call.
 */
public final class StateProvider implements Factory {
    public final Provider<ProductReviewRepository> repositoryProvider;
    public final int index;

    public StateProvider(Provider repositoryProvider, int index) {
        this.repositoryProvider = repositoryProvider;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 5:
                return new ReviewShareUseCase(repositoryProvider.get());
            case 6:
                return new ValleVelUseCase(repositoryProvider.get());
            default:
                throw new AssertionError(index);
        }
    }
}
