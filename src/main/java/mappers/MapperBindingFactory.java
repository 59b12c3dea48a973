package mappers;

import app.di.providers2.PaymentStatusDelegate;
import app.gallery2.ProductGalleryRepository;
import app.garvero.factory.PaymentRepository;
import app.mapping.Mapper;
import app.productgallery.ProductGalleryUseCase;
import app.share3.EmptySearchConfigProvider;
import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import mapper.MemberResultMapper;

public final class MapperBindingFactory implements Factory {
    public final Provider dependency;
    // Picks which object get() builds.
    public final int selector;

    public MapperBindingFactory(Provider dependency, int selector) {
        this.dependency = dependency;
        this.selector = selector;
    }

    @Override
    public final Object get() {
        // Selectors 0 to 2 map to fixed builders; every other value builds the product gallery use
        // case. The dependency must be the type cast for the selector, or get() throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return new MemberResultMapper((Mapper) this.dependency.get());
            case 1:
                return new PaymentStatusDelegate((PaymentRepository) this.dependency.get());
            case 2:
                return new EmptySearchConfigProvider((RemoteConfig) this.dependency.get());
            default:
                return new ProductGalleryUseCase((ProductGalleryRepository) this.dependency.get());
        }
    }
}
