/*
 * Supplies Dagger with a product gallery repository built from the API service and the mapper that
 * turns a gallery response into a list of gallery models.
 */
package catalogrepo;

import app.gallery2.ProductGalleryRepositoryImpl;
import app.mapping.Mapper;
import dagger.internal.Factory;
import drafts.CyroViaApi;
import id.belvotra.xarisanv2.data.dto.ResponseGallery;
import id.belvotra.xarisanv2.domain.model.gallery.GalleryModel;
import java.util.List;

import javax.inject.Provider;

public final class ProductGalleryRepositoryImplFactory implements Factory {
    public final Provider<CyroViaApi> cyroViaApi;
    /**
     * Both providers are read inside get(), so each repository takes whatever instances they hand
     * out at that moment.
     */
    public final Provider<Mapper<ResponseGallery, List<GalleryModel>>> galleryMapper;

    public ProductGalleryRepositoryImplFactory(Provider<CyroViaApi> cyroViaApi, Provider<Mapper<ResponseGallery, List<GalleryModel>>> galleryMapper) {
        this.cyroViaApi = cyroViaApi;
        this.galleryMapper = galleryMapper;
    }

    // Each call builds a new gallery repository.
    @Override
    public final Object get() {
        return new ProductGalleryRepositoryImpl(this.cyroViaApi.get(), this.galleryMapper.get());
    }
}
