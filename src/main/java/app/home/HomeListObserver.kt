/*
 * Pushes each non-null product result into the adapter, together with homeDataObserver's current
 * product list and title, and then refreshes item 3.
 */
package app.home

import androidx.lifecycle.Observer
import id.belvotra.social.view.home.HomeActivity
import app.mapping.ApiResult

class HomeListObserver(private val activity: HomeActivity) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		if (value != null) {
			// A missing product list becomes empty, while the title cast needs productTitle to
			// already hold a String.
			val productList = activity.homeDataObserver.productList.value
					?: emptyList()
			val title = activity.homeDataObserver.productTitle.value as String

			val adapter = activity.adapter
			adapter.productState = value as ApiResult<*>
			adapter.productTitle = title
			adapter.productList = productList
			adapter.notifyItemChanged(3)
		}
	}
}
