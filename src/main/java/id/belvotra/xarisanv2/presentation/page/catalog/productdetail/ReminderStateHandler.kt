/*
 * Handles the result of setting a promo reminder. On success it reloads the promo period detail,
 * marks the reminder as set and, if the view exists, shows a long snackbar with an uppercase OK
 * action. On failure it marks the reminder as not set.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import com.ixtefen.ruma.R as UiR
import com.ixtefen.ruma.xarisanv2.R
import app.mapping.ApiResult as ResourceState
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showSnackbar

/**
 * @see [ProductDetailFragment.setupSubscriber]
 */
internal class ReminderStateHandler(private val receiver: ProductDetailFragment) : ((ResourceState<*>) -> Unit) {
    override fun invoke(result: ResourceState<*>) {
        with(receiver) {
            when (result) {
                is ResourceState.Success -> {
                    // The promo period detail is requested again so the page reflects the new
                    // reminder, using the fragment's promoPeriodId and sku.
                    viewModel
                        .getPromoPeriodDetail(promoPeriodId = promoPeriodId, sku = sku)
                    setPromoReminderState(isSet = true)
                    // The view can be null if the fragment's view is gone, and then the snackbar
                    // is skipped while the state is still updated.
                    view?.let { rootView ->
                        requireContext().showSnackbar(
                            rootView,
                            getString(R.string.xarisanv2_pdp_promo_reminder_set_toast_message),
                            Snackbar.LENGTH_LONG,
                            resources.getString(UiR.string.ok).uppercase(),
                        )
                    }
                }
                is ResourceState.Failure -> {
                    // Success and failure both call setPromoReminderState, which follows the
                    // disabling done while loading.
                    setPromoReminderState(isSet = false)
                }
                is ResourceState.Loading -> {
                    // The button is disabled while the request is pending. Success and failure
                    // both then call setPromoReminderState.
                    binding.btnPromoReminder.isEnabled = false
                }
            }
        }
    }
}
