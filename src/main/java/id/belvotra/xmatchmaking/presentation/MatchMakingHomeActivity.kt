/*
 * Hosts the matchmaking flow. It reads a route and a deeplink source from the launching intent,
 * logs a page-view event, and either loads a navigation graph into the embedded NavHostFragment or
 * asks the view model for the user's role. setupListener observes the view model's state and
 * switches the screen between the state view, the app bar with nav host, and the not-eligible
 * view, or starts MatchmakingDashboardActivity and finishes. The onboarding routes call
 * onShowContentState directly, while the dashboard route waits for getRole to emit a state.
 * setupDependencyInjection must run before setupListener and setupView, because both read lateinit
 * fields that it assigns.
 */
package id.belvotra.xmatchmaking.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import ui.binding.MatchmakingBinding
import matchmaking.bravomex.ChooseBravomexFragmentArgs
import com.ixtefen.ruma.xmatchmaking.R
import app.component.AppComponents
import id.belvotra.analytic.model.Event
import id.belvotra.matchmaking_api.domain.model.MatchmakingRole
import id.belvotra.navigation.MsaNavigation.MatchMakingRoute
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.activity.MatchmakingDashboardActivity
import app.matchmaking3.BackPressClickListener
import app.matchmaking3.MatchMakingNavListener
import app.matchmaking3.ToolbarProvider
import app.bravomex.args.RequestBravomexFragmentArgs
import app.logging.ViewUtils

/**
 * As a ToolbarProvider, it exposes the binding's toolbar through getToolbar and lets callers
 * configure it through setupToolbar.
 */
class MatchMakingHomeActivity : BaseActivity<ViewBinding>(), ToolbarProvider {

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var belvotraEventAnalytics: AnalyticsTracker
    private lateinit var navController: NavController
    /**
     * Taken from the intent extra, and falls back to a MatchmakingDashboard route when the extra
     * is missing.
     */
    private lateinit var matchMakingRoute: MatchMakingRoute
    /**
     * Empty when the intent has no source; a blank value makes the page-view event carry no
     * property map.
     */
    private lateinit var deeplinkSource: String
    /**
     * Public and lateinit, so reading it before setupDependencyInjection assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var matchMakingMainViewModel: MatchMakingMainViewModel
    private val injector = AppComponents

    override fun getLayoutBinding(): ViewBinding {
        // Every other method casts getBinding() to MatchmakingBinding, so returning a different
        // binding type here would make those casts fail with ClassCastException.
        return MatchmakingBinding.inflate(
            layoutInflater
        )
    }


    override fun setupDependencyInjection() {
        super.setupDependencyInjection()

        val component = injector.createAppComponent(this)

        viewModelFactory = component.viewModelFactory()

        belvotraEventAnalytics = component.analyticsComponent.analyticsTracker
        // ViewUtils receives the same tracker instance that this activity uses for its own events.
        ViewUtils.setAnalyticsTracker(belvotraEventAnalytics)

        // ViewModelProvider scoped to this activity returns the existing instance after a
        // configuration change, so the factory builds it only once per activity scope.
        matchMakingMainViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[MatchMakingMainViewModel::class.java]
    }

    override fun setupListener() {
        // The observer is tied to this activity's lifecycle, and each emitted state is handled by
        // exactly one branch below.
        matchMakingMainViewModel.state.observe(this) {
            // Every visual branch sets all the panels it controls, so each state fully replaces
            // the previous layout, with no visibility left over from the last state.
            when (it) {
                is ViewState.Loading -> {
                    (getBinding() as MatchmakingBinding).stateView.visibility = View.VISIBLE
                    (getBinding() as MatchmakingBinding).stateView.type = MsStateView.Type.LOADING
                    (getBinding() as MatchmakingBinding).appBar.visibility = View.GONE
                    (getBinding() as MatchmakingBinding).hostMatchMaking.visibility = View.GONE
                    (getBinding() as MatchmakingBinding).notEligibleView.visibility = View.GONE
                }

                is ViewState.NotEligible -> {
                    // The same not-eligible layout is reused when the dashboard state carries an
                    // Undefined role.
                    renderNotEligible()
                }

                is ViewState.Content -> {
                    (getBinding() as MatchmakingBinding).stateView.visibility = View.GONE
                    (getBinding() as MatchmakingBinding).appBar.visibility = View.VISIBLE
                    (getBinding() as MatchmakingBinding).hostMatchMaking.visibility = View.VISIBLE
                    (getBinding() as MatchmakingBinding).notEligibleView.visibility = View.GONE
                }

                is ViewState.ShowingMatchmakingDashboard -> {
                    // Only Zalvatro and Bravomex open the dashboard; Undefined stays here and shows
                    // the not-eligible view.
                    if (it.role is MatchmakingRole.Zalvatro || it.role is MatchmakingRole.Bravomex) {
                        val intent = if (it.role is MatchmakingRole.Undefined) {
                            null
                        } else {
                            Intent(this, MatchmakingDashboardActivity::class.java).apply {
                                // The tab value is forwarded unchanged from the state, which takes
                                // it from the route or from a retry.
                                putExtra("INTENT_PARAM_TAB_ZALVATRO_REQUEST", it.focusedTabInBravomexDashboard)
                                // The dashboard receives the role as the string "zalvatro" or
                                // "bravomex".
                                putExtra(
                                    "INTENT_PARAM_MATCHMAKING_ROLE", when (it.role) {
                                        is MatchmakingRole.Zalvatro -> "zalvatro"
                                        is MatchmakingRole.Bravomex -> "bravomex"
                                        is MatchmakingRole.Undefined -> ""
                                    }
                                )
                                putExtra(
                                    "INTENT_PARAM_CHAT_ROOM_ID",
                                    it.chatRoomId
                                )
                            }
                        }
                        startActivity(intent)
                        // Finishing right after the launch removes this host, so pressing back
                        // from the dashboard does not return here.
                        finish()
                    } else if (it.role is MatchmakingRole.Undefined) {
                        renderNotEligible()
                    }
                }

                is ViewState.Error -> {
                    (getBinding() as MatchmakingBinding).stateView.visibility = View.VISIBLE
                    (getBinding() as MatchmakingBinding).stateView.showError(
                        throwable = it.throwable,
                        responseCode = it.errorCode,
                        message = it.errorMessage
                    )
                    (getBinding() as MatchmakingBinding).stateView.setOnRetryCallback {
                        // Retry asks for the role again with the tab and chat room id carried by
                        // the Error state, which are the same arguments the dashboard route first
                        // used.
                        matchMakingMainViewModel.getRole(it.focusedTabInBravomexDashboard, it.chatRoomId)
                    }
                    (getBinding() as MatchmakingBinding).appBar.visibility = View.GONE
                    (getBinding() as MatchmakingBinding).hostMatchMaking.visibility = View.GONE
                    (getBinding() as MatchmakingBinding).notEligibleView.visibility = View.GONE
                }
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Any route that is absent or null is treated as the dashboard route, which leads to a
        // getRole request further down.
        matchMakingRoute = intent.getParcelableExtra("MATCHMAKING_ROUTE")
            ?: MatchMakingRoute.MatchmakingDashboard()

        deeplinkSource = intent.getStringExtra("MATCHMAKING_DEEPLINK_SRC") ?: ""

        // belvotraEventAnalytics is lateinit and must already be set by setupDependencyInjection, or
        // this access throws.
        belvotraEventAnalytics.trackEvent(
            Event(
                "BravomexMatchmakingMainPageViewed",
                if (deeplinkSource.isBlank()) null else mapOf("bravomex_matchmaking_deeplink_source" to deeplinkSource)
            )
        )

        // Prepare and assign main navigation controller
        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.hostMatchMaking) as NavHostFragment?

        hostFragment?.let {
            // navController is assigned only when the host fragment is found; otherwise no route
            // is handled and no destination listener is added.
            navController = hostFragment.navController

            // Binding the subject to route smart-casts it, which lets each branch read that
            // route's own fields.
            when (val route = matchMakingRoute) {
                is MatchMakingRoute.OnboardingZalvatro -> {
                    // Onboarding routes skip the role lookup and switch to content straight away,
                    // before the graph is set.
                    matchMakingMainViewModel.onShowContentState()

                    navController.graph = navController.navInflater
                        .inflate(R.navigation.xmatchmaking_zalvatro_onboarding_navigation)
                }

                is MatchMakingRoute.CalonBravomexList -> {
                    // Reuses the Zalvatro onboarding graph with a different start destination;
                    // unlike the onboarding branches, it does not call onShowContentState.
                    navController.navInflater
                        .inflate(R.navigation.xmatchmaking_zalvatro_onboarding_navigation)
                        .apply {
                            val argLocationId = ChooseBravomexFragmentArgs(route.locationId).toBundle()
                            setStartDestination(R.id.chooseBravomexFragment)
                            // Passing the bundle to setGraph hands locationId to the start
                            // destination chosen on the line before.
                            navController.setGraph(this, argLocationId)
                        }
                }

                is MatchMakingRoute.DirectCalonBravomexRequest -> {
                    navController.navInflater
                        .inflate(R.navigation.xmatchmaking_zalvatro_onboarding_navigation)
                        .apply {
                            // Only bravomexId comes from the route; the other two arguments are
                            // passed as empty strings.
                            val bravomexArgBundle = RequestBravomexFragmentArgs(route.bravomexId, "", "")
                                .toBundle()
                            // The start destination must be changed before setGraph, because
                            // setGraph opens the graph at whatever start destination it has at
                            // that moment.
                            setStartDestination(R.id.bravomexRequestMessageFragment)
                            navController.setGraph(this, bravomexArgBundle)
                        }
                }

                is MatchMakingRoute.OnboardingBravomex -> {
                    matchMakingMainViewModel.onShowContentState()

                    // Same pattern as the Zalvatro onboarding branch, but loads the Bravomex
                    // onboarding graph.
                    navController.graph = navController.navInflater
                        .inflate(R.navigation.xmatchmaking_bravomex_onboarding_navigation)
                }

                is MatchMakingRoute.MatchmakingDashboard -> {
                    // No graph is set here; the outcome arrives later through the observed state,
                    // as either a dashboard launch, the not-eligible view or an error.
                    matchMakingMainViewModel.getRole(
                        focusedTabInBravomexDashboard = route.focusedTabInBravomexDashboard,
                        chatRoomId = route.chatRoomId
                    )
                }
            }

            // add custom listener for navigation
            navController.addOnDestinationChangedListener(MatchMakingNavListener(this))
        }
    }

    /**
     * Left empty because loading starts in setupView, driven by the route.
     */
    override fun setupData() {
    }

    /**
     * Hides the state view, app bar and nav host, and shows only the not-eligible panel.
     */
    private fun renderNotEligible() {
        (getBinding() as MatchmakingBinding).stateView.visibility = View.GONE
        (getBinding() as MatchmakingBinding).appBar.visibility = View.GONE
        (getBinding() as MatchmakingBinding).hostMatchMaking.visibility = View.GONE
        (getBinding() as MatchmakingBinding).notEligibleView.visibility = View.VISIBLE
        (getBinding() as MatchmakingBinding).btnActionNotEligible.setOnClickListener(
            DebouncedClickListener(600L) {
                // The debounce of 600 ms ignores repeated taps, so back is triggered only once per
                // burst.
                onBackPressed()
            }
        )
    }

    // Sets the toolbar title and, when requested, a navigation icon that goes back
    fun setupToolbar(title: String?, showBackButton: Boolean) {
        val toolbar = (getBinding() as MatchmakingBinding).toolbar
        // A null title is shown as an empty string.
        toolbar.setToolbarTitle(title.orEmpty())
        toolbar.attachToActivity(this)
        // When true, sets a navigation icon and a BackPressClickListener; when false, clears the
        // icon.
        if (showBackButton) {
            toolbar.setNavigationIconRes(2131231146)
            toolbar.setNavigationClickListener(BackPressClickListener(this))
            toolbar.attachToActivity(this)
        } else {
            // Passing null removes the navigation icon, but any earlier click listener is not
            // replaced.
            toolbar.setNavigationIconRes(null)
            toolbar.attachToActivity(this)
        }
    }

    /**
     * setupListener's when has one branch for each of the five subtypes, so a new subtype needs
     * its own branch there.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object NotEligible : ViewState()
        object Content : ViewState()
        /**
         * As a data class, two emissions with the same role, tab and chat room id are equal.
         */
        data class ShowingMatchmakingDashboard(
            val role: MatchmakingRole,
            val focusedTabInBravomexDashboard: String,
            val chatRoomId: String
        ) : ViewState()

        /**
         * Carries the tab and chat room id as well as the error details, so the retry callback can
         * repeat getRole; it is a plain class, so equality is by identity.
         */
        class Error(
            val throwable: Throwable?,
            val errorCode: Int?,
            val errorMessage: String?,
            val focusedTabInBravomexDashboard: String,
            val chatRoomId: String
        ) : ViewState()
    }

    /**
     * Returns the same toolbar instance that setupToolbar configures.
     */
    override fun getToolbar(): MsCompoundToolbar {
        return (getBinding() as MatchmakingBinding).toolbar
    }
}
