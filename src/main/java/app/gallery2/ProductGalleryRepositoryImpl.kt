/*
 * Implements ProductGalleryRepository over a CyroViaApi service and a mapper from ResponseGallery
 * to a list of GalleryModel.
 */
package app.gallery2

import app.mapping.Mapper
import drafts.CyroViaApi
import id.belvotra.xarisanv2.data.dto.ResponseGallery
import id.belvotra.xarisanv2.domain.model.gallery.GalleryModel

class ProductGalleryRepositoryImpl(
    private val melvavelV2CatalogService: CyroViaApi,
    private val productGalleryMapper: Mapper<ResponseGallery, List<GalleryModel>>,
): ProductGalleryRepository {
}
