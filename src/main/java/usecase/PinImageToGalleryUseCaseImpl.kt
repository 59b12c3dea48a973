package usecase

import app.mapping.ApiResult
import rv.CatalogSocialRepository

/**
 * Pins an image to a product's gallery. The gallery screen passes the product code first and the
 * image URL second, which is the order the catalog repository takes them in.
 */
class PinImageToGalleryUseCaseImpl(
    private val catalogSocialRepository: CatalogSocialRepository
) : PinImageToGalleryUseCase {
    override suspend fun invoke(imageUrl: String, fileName: String): ApiResult<Unit> =
        catalogSocialRepository.pinImgToCatalog(imageUrl, fileName)
}
