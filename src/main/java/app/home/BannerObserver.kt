/*
 * Reacts to banner results for the home screen: it acts only on a success whose banner is present
 * and flagged as showing, storing that banner on the activity's adapter and refreshing adapter
 * item 3.
 */
package app.home

import androidx.lifecycle.Observer
import id.belvotra.social.models.banner.BelvotraTokoBanner
import id.belvotra.social.view.home.HomeActivity
import app.mapping.ApiResult

class BannerObserver(private val activity: HomeActivity) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		if (value != null) {
			val apiBanner = value as ApiResult<BelvotraTokoBanner?>
			when (apiBanner) {
				is ApiResult.Success -> {
					val banner = apiBanner.data
					if (banner != null) {
						// isShowing is nullable, so null is treated the same as false.
						if (banner.isShowing == true) {
							val adapter = activity.adapter
							adapter.belvotraTokoBanner = banner
							adapter.notifyItemChanged(3)
						}
					}
				}
				else -> Unit
			}
		}
	}
}
