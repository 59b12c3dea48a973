package id.belvotra.social.view.home

import app.mapping.ApiResult

class SuggestedProductHandler(private val activity: HomeActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        activity.adapter.run {
            suggestedProductApiResult = data as ApiResult<*>
            // Position 3 is refreshed here as well as by SegmentedProductHandler.
            notifyItemChanged(3)
        }
    }
}
