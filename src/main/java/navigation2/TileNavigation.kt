/*
 * Sealed result of tile resolution: either an Android intent or a product tile id.
 */
package navigation2

import android.content.Intent

sealed class TileNavigation {
  class IntentNavigation(val intent: Intent?) : TileNavigation()
  class ProductTileNavigation(val productTileId: String) : TileNavigation()
}
