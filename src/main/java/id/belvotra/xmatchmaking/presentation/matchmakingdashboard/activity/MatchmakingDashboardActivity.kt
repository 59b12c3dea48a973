/*
 * Hosts the matchmaking dashboard: it reads a role, a chat room id and a focused tab from the
 * intent, then picks the navigation graph's start destination and arguments from them.
 * setupDependencyInjection builds chatRoomViewModel, which setupView, setupNavigation and the
 * lifecycle callbacks all use. setupView also collects the view model's roomListState, so a
 * fetched room list can fill in chatRoomId and run setupNavigation again. The websocket connects
 * and connectionState is observed only between onResume and onPause.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.activity

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment

import app.component.AppComponents
import app.mapping.ApiResult
import app.prefs.AppUtils

import com.ixtefen.ruma.xmatchmaking.R

import app.matchmaking3.ToolbarProvider
import dashboard.NavigationClickListener

import id.belvotra.matchmaking_api.domain.model.MatchmakingRole
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.ChatRoomViewModel

import kotlinx.coroutines.flow.collectLatest

import matchmaking.chatroom.RoomListResponse

import ui.binding.DashboardBinding

import app.di11.ViewModelFactory

import extensions.setVisible

class MatchmakingDashboardActivity : BaseActivity<DashboardBinding>(), ToolbarProvider {

    /**
     * Used only in setupDependencyInjection to build the component that supplies the view model
     * factory.
     */
    private val injector = AppComponents
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var chatRoomViewModel: ChatRoomViewModel
    /**
     * Filled from the "INTENT_PARAM_TAB_ZALVATRO_REQUEST" extra, or an empty string when it is
     * missing. It is only passed on, as ARGS_FOCUSED_TAB, when a Bravomex user has no room id.
     */
    lateinit var focusedTabInBravomexDashboard: String
    private lateinit var role: MatchmakingRole
    /**
     * An empty string means no room is known yet. The success branch in setupView replaces it with
     * the id of the first fetched room.
     */
    private lateinit var chatRoomId: String
    /**
     * Replaced by a freshly inflated graph each time setupNavigation runs past the host-fragment
     * check.
     */
    var navGraph: NavGraph? = null

    companion object {
        /**
         * Passed to fetchRoomList by the retry callback, while the first fetch in setupNavigation
         * passes 1.
         */
        private const val defaultIndex = 0
    }

    /**
     * Needs role, chatRoomId and focusedTabInBravomexDashboard already set from the intent; a
     * Zalvatro user with no room id ends up here twice.
     */
    fun setupNavigation() {
        val toolbar = binding.toolbar
        toolbar.setNavigationIconRes(com.ixtefen.ruma.toolkit.R.drawable.ruma_ico_arrow_left_filled)
        toolbar.setNavigationClickListener(NavigationClickListener(this))
        toolbar.setToolbarTitle(getString(R.string.xmatchmaking_mum_matchmaking))
        toolbar.attachToActivity(this)
        // If the host fragment is not found, the method returns after setting up the toolbar and
        // no graph is set.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.hostMatchmakingDashboard) as NavHostFragment? ?: return
        val navController: NavController = navHostFragment.navController

        val graphInflater = navController.navInflater
        val navGraph = graphInflater.inflate(R.navigation.xmatchmaking_dashboard_navigation).also { this.navGraph = it }

        when (role) {
            is MatchmakingRole.Zalvatro -> {
                // Without a room id, the room id is fetched first; the roomListState collector
                // stores it and calls this method again.
                if (chatRoomId.isEmpty()) {
                    chatRoomViewModel.fetchRoomList(1)
                } else {
                    navGraph.setStartDestination(R.id.xmatchmakingChatRoomFragment)
                    navController.setGraph(
                        navGraph,
                        bundleOf(
                            "PARAM_KEY_ROOM_ID" to chatRoomId
                        )
                    )
                }
            }
            is MatchmakingRole.Bravomex -> {
                // A Bravomex user with no room id starts on the dashboard, opened on the requested
                // tab; with a room id, the chat room opens directly.
                if (chatRoomId.isEmpty()) {
                    navGraph.setStartDestination(R.id.xmatchmaking_pembinadashboardfragment)
                    navController.setGraph(
                        navGraph,
                        bundleOf(
                            "ARGS_FOCUSED_TAB" to focusedTabInBravomexDashboard
                        )
                    )
                } else {
                    navGraph.setStartDestination(R.id.xmatchmakingChatRoomFragment)
                    navController.setGraph(
                        navGraph,
                        bundleOf(
                            "PARAM_KEY_ROOM_ID" to chatRoomId
                        )
                    )
                }
            }
            is MatchmakingRole.Undefined -> {
                // Reached for any role string other than "zalvatro" or "bravomex", including a
                // missing extra.
                AppUtils.showShortToast(this, "Something went wrong")
                finish()
            }
        }
    }

    override fun setupData() {
    }

    override fun getLayoutBinding(): DashboardBinding {
        return DashboardBinding.inflate(layoutInflater)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        intent?.apply {
            // Each missing extra becomes an empty string, so all three fields get set whenever the
            // intent is non-null. If the intent is null, none of them is assigned, and reading
            // them later throws UninitializedPropertyAccessException.
            focusedTabInBravomexDashboard = getStringExtra("INTENT_PARAM_TAB_ZALVATRO_REQUEST") ?: ""
            val matchmakingRole: String = getStringExtra("INTENT_PARAM_MATCHMAKING_ROLE") ?: ""
            // The match is exact and case-sensitive: "bravomex" maps to Bravomex, but "Bravomex"
            // maps to Undefined.
            role = when(matchmakingRole) {
                "zalvatro" -> MatchmakingRole.Zalvatro
                "bravomex" -> MatchmakingRole.Bravomex
                else -> MatchmakingRole.Undefined
            }
            chatRoomId = getStringExtra("INTENT_PARAM_CHAT_ROOM_ID") ?: ""
        }
        // Collection runs only while the activity is at least started. collectLatest cancels
        // handling of an older event as soon as a newer one arrives.
        this.lifecycleScope.launchWhenStarted {
            chatRoomViewModel.roomListState.collectLatest { event ->
                val resource: ApiResult<*>? = event.getContentIfNotHandled() as ApiResult<*>?
                if (resource != null) {
                    // The state view is hidden only on Success. It stays visible for Failure, so
                    // the error can be shown, and for Loading.
                    binding.stateView.setVisible(resource !is ApiResult.Success<*>)
                    when (resource) {
                        is ApiResult.Success<*> -> {
                            val list = (resource.data as RoomListResponse).roomList
                            if (list.isNotEmpty()) {
                                // For example, if the fetch returns rooms [A, B], chatRoomId
                                // becomes A's id. The rerun of setupNavigation then takes the
                                // non-empty branch and starts on the chat room. An empty list
                                // finishes the activity instead.
                                chatRoomId = list[0].id
                                setupNavigation()
                            } else {
                                finish()
                            }
                        }
                        is ApiResult.Failure<*> -> {
                            binding.stateView.showError(resource.throwable)
                            // The retry callback refetches with defaultIndex (0), and its result
                            // comes back through the same collector.
                            binding.stateView.setOnRetryCallback {
                                chatRoomViewModel.fetchRoomList(defaultIndex)
                            }
                        }
                        is ApiResult.Loading<*> -> {
                            binding.stateView.setType(MsStateView.Type.LOADING)
                        }
                    }
                }
            }
        }
    }

    override fun setupListener() {
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        // The cast throws ClassCastException if the component returns a factory of a different
        // type.
        viewModelFactory = injector.createAppComponent(this).viewModelFactory() as ViewModelFactory
        // The view model is scoped to this activity, so the same instance survives configuration
        // changes and is shared with any code that uses this activity as the owner.
        chatRoomViewModel = ViewModelProvider(this, viewModelFactory)[ChatRoomViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // A new observer is registered on every resume. onPause removes observers for this owner,
        // so registrations do not pile up across resume cycles.
        chatRoomViewModel.connectionState.observe(this, MatchmakingDashboardStateObserver(this))
        chatRoomViewModel.connectWebSocket()
    }

    override fun onPause() {
        // The socket is stopped before the observers are removed, while the activity is still the
        // registered owner.
        chatRoomViewModel.stopWebSocket()
        chatRoomViewModel.connectionState.removeObservers(this)
        super.onPause()
    }

    override fun getToolbar(): MsCompoundToolbar {
        return binding.toolbar
    }
}
