/*
 * Shows a paged list of finished missions inside a parent mission-detail screen, and opens a
 * mission's detail page when one is tapped. onAttach has to run first: it wires the view-model
 * factory, analytics tracker, both view models and the list adapter from the activity's mission
 * component. setupSubscriber then streams paged data into the adapter. The adapter's load-state
 * listener turns each CombinedLoadStates into a WelvoNoFragmentState, and the companion render
 * method maps that state onto the state view, swipe-refresh layout and empty view.
 */
package id.belvotra.xmission.presentation.detail.finished

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import analytics2.AnalyticsTracker
import builder.ProviderMapBuilder
import app.finishedlist.WelvoNoListUseCaseProvider
import app.welvono.WelvoNoFragmentState
import app.welvono.WelvoNoRefreshListener
import app.welvono.WelvoNoViewModel
import app.welvono.MissionListState
import app.welvono.ProviderFactory
import app.logging.ViewUtils
import app.mission.model.WelvoNo
import app.mission4.FromMissionDetailToFinishedAction
import app.missionaction.MissionActionViewModel
import app.missionlist.WelvoNoListener
import app.missionusecase.MissionUseCaseProvider
import app.paging2.LoadStateFooterAdapter
import mission3.PostAssignmentMissionViewModel
import app.util4.AppUtils
import app.di11.ViewModelFactory
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.base.BaseViewBindingFragment
import app.mission.binding.FinishedMissionsBinding as XmissionFragmentWelvoNoBinding
import animation.MissionComponentProvider
import id.belvotra.xmission.presentation.detail.MissionDetailViewModel
import id.belvotra.xmission.presentation.detail.finished.adapter.WelvoNoAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WelvoNoFragment :
  BaseViewBindingFragment<XmissionFragmentWelvoNoBinding>(),
  WelvoNoListener {

  /**
   * These lateinit fields are assigned only in onAttach, so touching any of them earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewModelFactory: ViewModelFactory
  lateinit var belvotraEventAnalytics: AnalyticsTracker
  private lateinit var viewModel: WelvoNoViewModel
  private lateinit var missionDetailViewModel: MissionDetailViewModel
  lateinit var welvoNoListAdapter: WelvoNoAdapter

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The cast throws ClassCastException if the hosting activity does not implement
    // MissionComponentProvider.
    val missionComponent = (requireActivity() as MissionComponentProvider)
      .missionComponent

    val missionRepositoryProvider = missionComponent.missionRepositoryProvider
    val welvoNoProvider =
      ProviderFactory(WelvoNoListUseCaseProvider(missionRepositoryProvider), 0)
    val missionActionProvider =
      ProviderFactory(MissionUseCaseProvider(missionRepositoryProvider, 0), 1)

    // Maps each view-model class to the provider that builds it, so the one factory can create
    // PostAssignmentMissionViewModel, WelvoNoViewModel and MissionActionViewModel.
    val providerFactory =
      ProviderMapBuilder(3)
        .apply {
          put(
            PostAssignmentMissionViewModel::class.java,
            missionComponent.postAssignmentMissionViewModelProvider
          )
          put(
            WelvoNoViewModel::class.java,
            welvoNoProvider
          )
          put(
            MissionActionViewModel::class.java,
            missionActionProvider
          )
        }.build()
    viewModelFactory = ViewModelFactory(providerFactory)

    // The same tracker instance is used by trackEvent here and is also passed to ViewUtils.
    belvotraEventAnalytics = AppUtils.getAnalyticsComponent(context).analyticsTracker
    ViewUtils.setTracker(belvotraEventAnalytics)

    viewModel = ViewModelProvider(this, viewModelFactory)
      .get(WelvoNoViewModel::class.java)

    // The view model is scoped to the parent fragment's ViewModelStore, so this fragment gets the
    // instance the parent holds rather than a private one. requireParentFragment throws
    // IllegalStateException if this fragment is not nested.
    missionDetailViewModel = requireParentFragment().run {
      ViewModelProvider(this, viewModelFactory)
        .get(MissionDetailViewModel::class.java)
    }

    welvoNoListAdapter = WelvoNoAdapter(this)
  }

  override fun onResume() {
    super.onResume()
    // Fires on every resume, not only on the first display.
    trackEvent("PastMissionListViewed")
    // A null LiveData value or null content counts as not refreshed. Only an explicit true reloads
    // the list.
    val refreshed = missionDetailViewModel.loading.value?.content
    if (refreshed == true) {
      welvoNoListAdapter.refresh()
    }
  }

  override fun onMissionClicked(welvoNo: WelvoNo) {
    // Navigation goes through the parent fragment's NavController. If parentFragment is null,
    // nothing navigates, but the detail event below is still tracked.
    parentFragment?.run {
      AppUtils.findNavController(this)?.navigateSafe(
        FromMissionDetailToFinishedAction(
          welvoNo.assignmentId,
          welvoNo.summary
        )
      )
    }
    trackEvent("PastMissionDetailViewed", welvoNo.summary)
  }

  private fun trackEvent(
    eventName: String,
    missionName: String? = null
  ) {
    // When missionName is null the event carries an empty property map. Otherwise it carries only
    // "mission_name".
    belvotraEventAnalytics.trackEvent(
      Event(
        eventName,
        hashMapOf<String, String>().apply {
          missionName?.let {
            put("mission_name", it)
          }
        }
      )
    )
  }

  override fun setupUi() {
    // Refresh Loading and NotLoading both map to the Loading view state, which keeps the list
    // visible. Only a refresh Error switches to the error state view, and it passes the throwable
    // with its localized message.
    welvoNoListAdapter.addLoadStateListener { combinedLoadStates ->
      when (combinedLoadStates.refresh) {
        is LoadState.NotLoading -> {
          render(
            this,
            WelvoNoFragmentState(
              stateViewState = MissionListState.Loading,
              loadState = combinedLoadStates.refresh
            )
          )
        }
        is LoadState.Loading -> {
          render(
            this,
            WelvoNoFragmentState(
              stateViewState = MissionListState.Loading,
              loadState = combinedLoadStates.refresh
            )
          )
        }
        is LoadState.Error -> {
          render(
            this,
            WelvoNoFragmentState(
              stateViewState = MissionListState.Error(
                (combinedLoadStates.refresh as LoadState.Error).error,
                message =
                (combinedLoadStates.refresh as LoadState.Error)
                  .error.localizedMessage
              ),
              loadState = combinedLoadStates.refresh
            )
          )
        }
        else -> {
          // only consulted when the refresh load state matched none of the above
          when (combinedLoadStates.append) {
            is LoadState.NotLoading -> {
              render(
                this,
                WelvoNoFragmentState(
                  stateViewState = MissionListState.Loading,
                  loadState = combinedLoadStates.refresh
                )
              )
            }
            is LoadState.Loading -> {
              render(
                this,
                WelvoNoFragmentState(
                  stateViewState = MissionListState.Loading,
                  loadState = combinedLoadStates.refresh
                )
              )
            }
            is LoadState.Error -> {
              render(
                this,
                WelvoNoFragmentState(
                  stateViewState = MissionListState.Loading,
                  loadState = combinedLoadStates.refresh
                )
              )
            }
          }
        }
      }
    }

    binding.refreshLayout.setOnRefreshListener(WelvoNoRefreshListener(this))

    binding.missionList.run {
      // withLoadStateFooter wraps the list adapter so a footer row reflects append load states.
      // Its retry re-attempts the failed page load through the list adapter.
      adapter = welvoNoListAdapter.withLoadStateFooter(
        footer = LoadStateFooterAdapter(
          retry = welvoNoListAdapter::retry
        )
      )
    }
  }

  /**
   * Each read of this getter builds a fresh lambda that calls the generated binding's inflate with
   * the given parent and attach flag.
   */
  override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmissionFragmentWelvoNoBinding
    get() = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
      XmissionFragmentWelvoNoBinding.inflate(
        inflater,
        parent,
        attachToParent
      )
    }

  override fun setupToolbar() {
  }

  override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
    // destroyed. cachedIn keeps the loaded pages in the view model's scope. collectLatest cancels
    // an unfinished submitData when a newer PagingData arrives.
    safeViewLifecycleOwner.lifecycleScope.launch {
      viewModel.getWelvoNoListUseCase.invoke()
        .cachedIn(viewModel.viewModelScope)
        .collectLatest(welvoNoListAdapter::submitData)
    }
  }

  companion object {
    fun render(
      fragment: WelvoNoFragment,
      state: WelvoNoFragmentState
    ) {
      // The first when chooses between the error view and the list. The second sets the spinner
      // and empty view from the load state.
      when (val v = state.stateViewState) {
        is MissionListState.Error -> {
          fragment.binding.stateView.run {
            visibility = View.VISIBLE
            showError(v.throwable, v.responseCode, v.message)
            // Retry from the error view re-runs the adapter's refresh, so a new refresh load state
            // comes back through the listener.
            setOnRetryCallback { fragment.welvoNoListAdapter.refresh() }
          }
          fragment.binding.refreshLayout.visibility = View.GONE
        }
        is MissionListState.Loading -> {
          fragment.binding.stateView.visibility = View.GONE
          fragment.binding.refreshLayout.visibility = View.VISIBLE
        }
      }

      when (state.loadState) {
        is LoadState.Loading -> {
          fragment.binding.refreshLayout.isRefreshing = true
          fragment.binding.emptyView.visibility = View.GONE
        }
        is LoadState.NotLoading -> {
          fragment.binding.refreshLayout.isRefreshing = false
          fragment.binding.emptyView.run {
            // The empty view is shown only when loading has finished with no items. For example,
            // itemCount 0 makes the empty view visible, and itemCount 3 hides it.
            val empty = fragment.welvoNoListAdapter.itemCount < 1
            visibility = if (!empty) View.GONE else View.VISIBLE
          }
        }
        is LoadState.Error -> {
          fragment.binding.refreshLayout.isRefreshing = false
          // On error the empty view stays hidden, so the error state view is the only feedback
          // shown.
          fragment.binding.emptyView.visibility = View.GONE
        }
      }
    }
  }
}
