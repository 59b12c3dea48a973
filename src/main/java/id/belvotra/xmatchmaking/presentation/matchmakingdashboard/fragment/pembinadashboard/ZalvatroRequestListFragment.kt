/*
 * Shows a paged list of zalvatro requests and, once the view model reports an accepted request,
 * opens a dialog with both profile pictures and reloads the list. onAttach builds the view model
 * factory and the view model, and it must run first because the lazy adapter and the lazy paging
 * flow both read viewModel. setupUi connects the adapter's load states to render, which toggles
 * the state view, the pull-to-refresh layout and the empty view. setupSubscriber feeds cached
 * PagingData into the adapter and handles the view model's separate state stream of loading,
 * failure and success, for the acceptance result.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.bravomex.LoadMoreStateAdapter
import app.component.AppComponents
import app.dialog.BelvotraAlertDialog
import app.clipboard.EventObserver
import extensions.setVisible
import app.chat.di.ChatNetworkProviderFactory
import chat.FeatureFactory
import id.belvotra.toolkit.image.loadImageUrl
import app.bravomex.ZalvatroRequestViewModel
import app.bravomex.ZalvatroRequestAcceptedClickListener
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import id.belvotra.ui.MsStateView
import id.belvotra.ui.R
import id.belvotra.ui.base.BaseViewBindingFragment
import ui.binding.ZalvatroRequestBinding
import id.belvotra.xmatchmaking.presentation.MatchMakingMainViewModel
import app.matchmaking3.ToolbarProvider
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.syvator.ZalvatroRequest
import app.mapping.ApiResult
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import usecase.KeyToggleUseCase
import app.di11.ViewModelFactory

/**
 * Lists pending zalvatro requests with paging and shows a dialog once a request is accepted.
 */
class ZalvatroRequestListFragment : BaseViewBindingFragment<ZalvatroRequestBinding>() {
    /**
     * Set in onAttach and read only there, to build viewModel. Any access before onAttach throws
     * because it is lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ZalvatroRequestViewModel
    private lateinit var activity: ToolbarProvider
    /**
     * Created on first use, which comes after onAttach has set viewModel. Tapping an item's action
     * passes that request to acceptZalvatroRequest.
     */
    val zalvatroRequestAdapter by lazy {
        ZalvatroRequestListAdapter {
            viewModel.acceptZalvatroRequest(it)
        }
    }
    /**
     * Lazy, so the paging flow is built on first collection in setupSubscriber. cachedIn the view
     * model's scope keeps loaded pages across view recreation, so a new view does not start the
     * paging from scratch.
     */
    private val zalvatroRequests by lazy {
        viewModel.getZalvatroRequestUseCase()
            .cachedIn(viewModel.viewModelScope)
    }
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> ZalvatroRequestBinding
        get() = ZalvatroRequestBinding::inflate
    /**
     * Drives only the state-view half of render. Error's three fields match the arguments of
     * stateView.showError, and all three default to null.
     */
    private sealed class RequestState {
        object Idle : RequestState()
        data class Error(
            val throwable: Throwable? = null,
            val responseCode: Int? = null,
            val message: String? = null
        ) : RequestState()
    }

    /**
     * Builds a component from the context and registers three view model providers by class. It
     * then asks for ZalvatroRequestViewModel, which is scoped to this fragment, so a recreated
     * view gets the same instance.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponents.createAppComponent(context).run {
            val factory = ChatNetworkProviderFactory(
                KeyToggleUseCase(matchMakingRepositoryProvider, 0),
                FeatureFactory.of(matchMakingRepositoryProvider),
                leaderServiceProvider
            )
            // ZalvatroRequestViewModel is built from the chat network factory above. The other two
            // view models come straight from the matchmaking component.
            viewModelFactory = ViewModelFactory(
                mapOf(
                    MatchMakingMainViewModel::class.java to matchMakingMainViewModelProvider,
                    ChatRoomViewModel::class.java to chatRoomViewModelProvider, ZalvatroRequestViewModel::class.java to factory as Provider<ViewModel>
                )
            )
        }
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ZalvatroRequestViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement ToolbarProvider, or this cast throws.
        activity = requireActivity() as ToolbarProvider
    }

    override fun setupToolbar() {}

    /**
     * Load-state changes from the adapter are sent to render, the refresh gesture reloads the
     * whole list, and the footer shows the state of appended pages.
     */
    override fun setupUi() {
        binding.run {
            // Only the refresh state decides the state view. A refresh Error maps to
            // RequestState.Error using the error's localized message, and both Loading and
            // NotLoading map to Idle while passing the load state through for the spinner and the
            // empty view.
            zalvatroRequestAdapter.addLoadStateListener { loadStates ->
                when (val refreshState = loadStates.refresh) {
                    is LoadState.Loading -> {
                        render(RequestState.Idle, refreshState)
                    }
                    is LoadState.Error -> {
                        render(RequestState.Error(refreshState.error, message = refreshState.error.localizedMessage), refreshState)
                    }
                    is LoadState.NotLoading ->
                        render(RequestState.Idle, refreshState)
                    else ->
                        when (val appendState = loadStates.append) {
                            is LoadState.Loading,
                            is LoadState.Error,
                            is LoadState.NotLoading ->
                                render(RequestState.Idle, appendState)
                        }
                }
            }
            refreshLayout.setOnRefreshListener {
                // Starts the spinner at once, before the adapter reports its own Loading state.
                render(RequestState.Idle, LoadState.Loading)
                zalvatroRequestAdapter.refresh()
            }
            // The footer adapter gets retry, so a failed page append can be reloaded from the
            // footer alone without refreshing the list.
            recyclerView.adapter = zalvatroRequestAdapter.withLoadStateFooter(
                LoadMoreStateAdapter(zalvatroRequestAdapter::retry)
            )
        }
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycleScope.launch {
            zalvatroRequests
                .collectLatest {
                    zalvatroRequestAdapter.submitData(it)
                }
        }
        // This state stream is separate from paging and carries the outcome of
        // acceptZalvatroRequest. Every update first hides the state view, the empty view and the
        // list, and each branch then shows only what it needs.
        viewModel.state.observe(viewLifecycleOwner, EventObserver { state ->
            binding.run {
                stateView.isVisible = false
                emptyView.root.isVisible = false
                refreshLayout.isVisible = false
                when (state) {
                    is ApiResult.Loading -> {
                        stateView.isVisible = true
                        stateView.setType(MsStateView.Type.LOADING)
                    }
                    is ApiResult.Failure -> {
                        stateView.isVisible = true
                        stateView.showError(state.throwable, state.responseCode, state.message)
                        // This retry callback only makes the list visible again and hides the
                        // state view. It starts no new request.
                        stateView.setOnRetryCallback {
                            refreshLayout.isVisible = true
                            stateView.isVisible = false
                        }
                    }
                    is ApiResult.Success -> {
                        // A Success on this stream must carry a ZalvatroRequestAcceptedState, or
                        // this cast throws.
                        val data = state.data as ZalvatroRequestViewModel.ZalvatroRequestAcceptedState
                        val zalvatroRequest = data.zalvatroRequest
                        val zalvatro = zalvatroRequest.zalvatro
                        // The request id doubles as the chat room id.
                        val chatRoomId = zalvatroRequest.requestId
                        // The value named mumProfilePic holds the server response's roomId and
                        // goes to the click listener. The applicant's picture comes from
                        // data.mumProfilePic instead.
                        val mumProfilePic = data.serverResponse.roomId
                        val applicantProfilePic = data.mumProfilePic
                        val name = zalvatro.name
                        val profilePic = zalvatro.profilePicture
                        // The second argument to create is passed through unchanged. The title is
                        // formatted with the zalvatro's name, and the subtitle and action text are
                        // fixed strings.
                        BelvotraAlertDialog.BelvotraAlertDialogFactory.create(
                            requireContext(),
                            true
                        ).apply {
                            setTitleText(
                                getString(
                                    com.ixtefen.ruma.xmatchmaking.R.string.xmatchmaking_zalvatro_request_accepted_title,
                                    name
                                )
                            )
                            setSubtitle(getString(com.ixtefen.ruma.xmatchmaking.R.string.xmatchmaking_zalvatro_request_accepted_message))
                            setActionText(
                                getString(
                                    com.ixtefen.ruma.xmatchmaking.R.string.xmatchmaking_zalvatro_request_accepted_start_chat
                                )
                            )
                            // Swaps the single image for the two-picture layout: the applicant on
                            // the left, the zalvatro on the right.
                            image.isVisible = false
                            picturesLayout.isVisible = true
                            leftPicture.loadImageUrl(applicantProfilePic, placeholder = R.drawable.ic_profile_placeholder_women, transformation = CircleCrop(), crossFade = false)
                            rightPicture.loadImageUrl(profilePic, placeholder = R.drawable.ic_profile_placeholder_women, transformation = CircleCrop(), crossFade = false)
                            // Only one action is offered. Its listener gets the room id, this
                            // fragment and the dialog itself.
                            negativeButton.setVisible(false)
                            setActionClickListener(
                                ZalvatroRequestAcceptedClickListener(
                                    mumProfilePic,
                                    this@ZalvatroRequestListFragment,
                                    this
                                )
                            )
                            showDialog()
                            // Remove accepted from list
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Reloads the list through the pager so the accepted request drops
                                // out and further pages keep loading.
                                zalvatroRequestAdapter.refresh()
                                // The list is made visible again here because the step above hid
                                // it. The empty view is set from the adapter's item count at the
                                // moment this runs.
                                refreshLayout.isVisible = true
                                emptyView.root.visibility =
                                    if (zalvatroRequestAdapter.itemCount > 0) View.GONE else View.VISIBLE
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Two independent switches. The first picks either the error view or the list, and the second
     * sets the refresh spinner and the empty view from the paging load state. For example,
     * NotLoading with 3 items hides the empty view, NotLoading with 0 items shows it, and Loading
     * or Error always hides it.
     */
    private fun render(state: RequestState, loadState: LoadState) {
        binding.run {
            when (state) {
                is RequestState.Error -> {
                    stateView.isVisible = true
                    stateView.showError(state.throwable, state.responseCode, state.message)
                    // Retry from a refresh error reloads the full list through the pager, which
                    // sends a new Loading state back through the listener in setupUi.
                    stateView.setOnRetryCallback {
                        zalvatroRequestAdapter.refresh()
                    }
                    refreshLayout.isVisible = false
                }
                RequestState.Idle -> {
                    stateView.isVisible = false
                    refreshLayout.isVisible = true
                }
            }
            when (loadState) {
                is LoadState.Loading -> {
                    // The empty view is hidden while loading, so a list that is still loading is
                    // not reported as empty.
                    refreshLayout.isRefreshing = true
                    emptyView.root.isVisible = false
                }
                is LoadState.Error -> {
                    refreshLayout.isRefreshing = false
                    emptyView.root.isVisible = false
                }
                is LoadState.NotLoading -> {
                    refreshLayout.isRefreshing = false
                    emptyView.root.visibility =
                        if (zalvatroRequestAdapter.itemCount > 0) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
