/*
 * Stores each non-null catalog inspiration result, whatever its state, on the home activity's
 * adapter and refreshes adapter item 3 so that row redraws.
 */
package app.home

import androidx.lifecycle.Observer
import id.belvotra.social.view.home.HomeActivity
import app.mapping.ApiResult
import catalog2.CatalogInspirationCollections

class CatalogInspirationObserver(private val activity: HomeActivity) : Observer<Any?> {
	override fun onChanged(result: Any?) {
		if (result != null) {
			val state = result as ApiResult<CatalogInspirationCollections>
			val adapter = activity.adapter
			adapter.catalogInspirationState = state
			adapter.notifyItemChanged(3)
		}
	}
}
