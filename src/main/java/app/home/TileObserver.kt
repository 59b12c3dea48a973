package app.home

import androidx.lifecycle.Observer
import id.belvotra.social.view.home.HomeActivity
import app.ui.state.TileUiModel

internal class TileObserver(private val activity: HomeActivity) : Observer<Any?> {
	override fun onChanged(tile: Any?) {
		if (tile != null) {
			val tileUiModel = tile as TileUiModel
			val adapter = activity.adapter
			// Whether the tiles start collapsed comes from the home data observer's remote config.
			val tileEnabled = activity.homeDataObserver.isProductTileCollapse
			adapter.tileUiModel = tileUiModel
			adapter.showTileHeader = tileEnabled
			// The tile section is at adapter position 2.
			adapter.notifyItemChanged(2)
		}
	}
}
