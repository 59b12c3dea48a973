/*
 * Pins an image to a catalog by wrapping its URL in PinImageParamDto, sending it through
 * updateGallery, and returning the outcome from safeApiCall as an ApiResult.
 */
package id.belvotra.social2.data.repository.catalog

import id.belvotra.network.safeApiCall
import id.belvotra.social2.data.dto.PinImageParamDto
import app.mapping.ApiResult
import rv.CatalogSocialRepository
import discussion.api.ProductGalleryApi

class CatalogSocialRepositoryImpl(private val catalogSocialService: ProductGalleryApi) : CatalogSocialRepository {
    /**
     * Both arguments are passed through unchanged, with no validation here.
     */
    override suspend fun pinImgToCatalog(catalogId: String, imgUrl: String): ApiResult<Unit> {
        return safeApiCall {
            catalogSocialService.updateGallery(catalogId, PinImageParamDto(imgUrl))
        }
    }
}
