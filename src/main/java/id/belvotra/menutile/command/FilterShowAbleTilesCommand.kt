/*
 * Drops every tile whose state is not SHOWN or one of the two FORCE_TO_SHOW states, changing the
 * caller's list in place; the filtering itself builds a new list on the default dispatcher.
 */
package id.belvotra.menutile.command

import app.dispatch.DispatcherProvider
import app.tiles.ProductTileRepository
import kotlinx.coroutines.withContext
import id.belvotra.menutile.model.ProductTileState
import id.belvotra.menutile.model.ProductTileUiModel

class FilterShowAbleTilesCommand(
    private val dispatcherProvider: DispatcherProvider,
) : ProductTileRepository {

    override suspend fun updateProductTiles(productTiles: MutableList<ProductTileUiModel>) {
        val filteredList = withContext(dispatcherProvider.defaultDispatcher()) {
            productTiles.filter { tiles ->
                when (tiles.state) {
                    ProductTileState.SHOWN, ProductTileState.FORCE_TO_SHOW_BY_EXPERIMENT, ProductTileState.FORCE_TO_SHOW_BY_DEFAULT_VALUE -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        }
        // Clearing and refilling the same list, rather than returning the copy, is how the
        // caller's list receives the result.
        productTiles.clear()
        productTiles.addAll(filteredList)
    }
}
