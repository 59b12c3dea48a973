package delegate;

import app.di.providers.ReviewDetailMapper;
import app.mapping.Mapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Switching provider over two mapper providers: index 5 builds a new ReviewDetailMapper from the
 * leader profile mapper and the image mapper on every get().
 */
public final class ProviderFactory implements Factory {
    public final Provider<Mapper> firstProvider;
    public final Provider<Mapper> secondProvider;
    public final int index;

    public ProviderFactory(Provider firstProvider, Provider secondProvider, int index) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 5:
                return new ReviewDetailMapper(firstProvider.get(), secondProvider.get());
            default:
                throw new AssertionError(index);
        }
    }
}
