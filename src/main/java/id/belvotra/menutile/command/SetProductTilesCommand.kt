/*
 * Appends tiles loaded from the promo tile source to the end of the given list, leaving tiles
 * already in it untouched.
 */
package id.belvotra.menutile.command

import app.home.sources.PromoTileSource
import app.tiles.ProductTileRepository
import id.belvotra.menutile.model.ProductTileUiModel

class SetProductTilesCommand(private val getProductTilesUseCase: PromoTileSource) :
    ProductTileRepository {


    override suspend fun updateProductTiles(productTiles: MutableList<ProductTileUiModel>) {
        productTiles.addAll(getProductTilesUseCase.loadPromoTiles())
    }


}
