package app.home

import androidx.lifecycle.Observer
import id.belvotra.social.view.home.HomeActivity
import app.ui.state.TileUiModel

internal class TileObserver(private val activity: HomeActivity) : Observer<Any?> {
	override fun onChanged(tile: Any?) {
		if (tile != null) {
			val tileUiModel = tile as TileUiModel
			val adapter = activity.getAdapter()
			// The cast throws if tileEnabled has no value yet.
			val tileEnabled = activity.getHomeDataObserver().tileEnabled.value as Boolean
			adapter.tile = tileUiModel
			adapter.tileEnabled = tileEnabled
			// The tile section is at adapter position 2.
			adapter.notifyItemChanged(2)
		}
	}
}
