/*
 * Shows the screen for a location the service does not cover and records a page view when it
 * appears. onAttach builds the matchmaking component from the context and stores its analytics
 * tracker. setupUi then registers a back-press callback and a back-home button listener, and logs
 * the event, so onAttach has to run before setupUi.
 */
package id.belvotra.xmatchmaking.presentation.location_picker

import analytics2.AnalyticsTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.component.AppComponents
import app.logging.ViewUtils
import id.belvotra.analytic.model.Event
import id.belvotra.ui.base.BaseViewBindingFragment
import matchmaking.MatchmakingComponent
import ui.binding.BackHomeBinding
import locationpicker.LocationNotCoveredBackCallback
import locationpicker.NavigationClickListener

class LocationNotCoveredFragment : BaseViewBindingFragment<BackHomeBinding>() {

    /**
     * Assigned in onAttach and read in setupUi, so using it before attachment throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    private val trackingHelper: AppComponents = AppComponents

    override fun setupToolbar() {

    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    }

    override fun setupUi() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not added a second time when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, LocationNotCoveredBackCallback(this))

        binding.backHomeButton.setOnClickListener(NavigationClickListener(this, 0))

        // Runs on every setupUi call, so each view creation logs one page view.
        belvotraEventAnalytics.trackEvent(Event("FreezePageView"))
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> BackHomeBinding
        get() = BackHomeBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent: MatchmakingComponent = trackingHelper.createAppComponent(context)

        val apiProvider = appComponent.apiProvider

        val analyticsTracker = appComponent.analyticsProvider.get()
        ViewUtils.checkNotNull(analyticsTracker)
        belvotraEventAnalytics = analyticsTracker
    }

    companion object {
        const val sentinelValue = 0
    }
}
