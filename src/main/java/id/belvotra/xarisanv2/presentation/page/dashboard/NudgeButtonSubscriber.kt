/*
 * Handles each floating-button load result by either wiring and showing the nudge button or hiding
 * it. On success with a non-blank animation URL, it loads the animation and hides the button on
 * scroll of the group list. It then shows the button, logs a view event, has the view model count
 * the display, and sets a click action that reuses the same analytics params.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.view.View
import id.belvotra.analytic.model.Event
import app.mapping.ApiResult as ResourceState
import nudge2.NudgeFloatingButton
import app.util.AppUtils

internal class NudgeButtonSubscriber(private val fragment: GarveroDashboardFragment) :
    (ResourceState<NudgeFloatingButton>) -> Unit {
    override fun invoke(result: ResourceState<NudgeFloatingButton>) {
        if (result is ResourceState.Success && result.data.buttonLottieJsonUrl.isNotBlank()) {
            fragment.binding.belvotraFloatingButton.setButtonAnimationFromUrl(
                result.data.buttonLottieJsonUrl
            )
            fragment.binding.belvotraFloatingButton.addScrollListenerToToggleFloatingButton(
                AppUtils.getLifecycleScope(fragment), fragment.binding.rvGarveroList
            )
            fragment.binding.belvotraFloatingButton.visibility = View.VISIBLE

            val nudgeParams = mapOf(
                "current_page" to "Garvero home page",
                "variant" to result.data.variant
            )
            fragment.belvotraEventAnalytics.trackEvent(Event("ViewMatchmakingButton", nudgeParams))

            fragment.viewModel.countNudgeFloatingButton()

            fragment.binding.belvotraFloatingButton.setOnClickAction(
                MatchMakingClickListener(fragment, nudgeParams)
            )
        } else {
            // Non-success results and blank URLs hide the button.
            fragment.binding.belvotraFloatingButton.visibility = View.GONE
        }
    }
}
