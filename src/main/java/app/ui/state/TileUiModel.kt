/*
 * Holds product tiles, starting empty; the list can be reassigned.
 */
package app.ui.state

import id.belvotra.menutile.model.ProductTileUiModel

data class TileUiModel(var tiles: List<ProductTileUiModel> = emptyList())
