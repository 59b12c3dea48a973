/*
 * Supplies promo tiles by fetching product tiles from the repository and mapping them into UI
 * models with the response mapper; any exception from either call reaches the caller.
 */
package id.belvotra.menutile.usecase

import id.belvotra.menutile.model.ProductTileUiModel
import id.belvotra.menutile.model.mapper.ProductTileResponseMapper
import repository3.ProductTileRepository
import app.home.sources.PromoTileSource

class GetProductTilesUseCaseImpl(
    private val productTileRepository: ProductTileRepository,
    private val productTileResponseMapper: ProductTileResponseMapper,
) : PromoTileSource {
    override suspend fun loadPromoTiles(): List<ProductTileUiModel> {
        return productTileResponseMapper.transformToUiModel(productTileRepository.getProductTiles())
    }
}
