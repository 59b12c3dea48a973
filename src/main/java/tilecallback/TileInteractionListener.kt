package tilecallback

import android.content.Context
import id.belvotra.menutile.model.ProductTileUiModel

/**
 * Clicks on the home menu tiles (TopTileView): a tile, the more button when there are more than
 * four tiles, and the coming-soon slot when there are exactly four.
 */
interface TileInteractionListener {
    fun onMoreClicked(context: Context)

    fun onComingSoonClicked()

    fun onTileClicked(tile: ProductTileUiModel)
}
