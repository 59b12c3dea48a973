/*
 * Reacts to a nudge floating button result by showing the button only for a successful result
 * whose animation URL is not blank. The button then gets the animation and a scroll toggle, and a
 * view event is logged. The view model is told to count the display, and a click action is
 * attached. The same analytics map is shared by the view event and the click action.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import id.belvotra.analytic.model.Event
import app.mapping.ApiResult as ResourceState
import nudge2.NudgeFloatingButton

/**
 * @see [ProductDetailFragment.onNudgeFloatingButton]
 */
internal class NudgeFloatingButtonStateHandler(private val receiver: ProductDetailFragment) : ((ResourceState<*>) -> Unit) {
    override fun invoke(result: ResourceState<*>) {
        with(receiver) {
            val binding = this.binding
            // Loading, failure and success with a blank URL all fall to the else branch, which
            // hides the button.
            if (result is ResourceState.Success && (result.data as NudgeFloatingButton).buttonLottieJsonUrl.isNotBlank()) {
                val nudgeFloatingButton = result.data as NudgeFloatingButton

                binding.belvotraFloatingButton.run {
                    setButtonAnimationFromUrl(nudgeFloatingButton.buttonLottieJsonUrl)
                    // The listener is tied to the fragment's lifecycleScope and watches the
                    // product content container.
                    addScrollListenerToToggleFloatingButton(lifecycleScope, binding.productContentContainer)
                    visibility = View.VISIBLE
                }

                // This map is built once per shown result and passed to both the view event and
                // the click action, so both report the same page and variant.
                val params = mapOf(
                    "current_page" to "Product detail page",
                    "variant" to nudgeFloatingButton.variant
                )

                eventTracker.trackEvent(
                    Event(
                        eventName = "ViewMatchmakingButton",
                        eventProperties = params
                    )
                )

                // This runs on every qualifying success, so a repeated success counts again and
                // logs another view event.
                viewModel.countNudgeFloatingButton()

                binding.belvotraFloatingButton.setOnClickAction(
                    callback = NudgeFloatingButtonAction(
                        fragment = receiver,
                        analyticsParams = params
                    )
                )
            } else {
                binding.belvotraFloatingButton.visibility = View.GONE
            }
        }
    }
}
