/*
 * Shows product search results for one period tab inside a ProductSearchFragment pager, and falls
 * back to suggested products when a non-blank query finds nothing. onAttach pulls dependencies
 * from the app component and builds the view models. setupUi wires two staggered grids to their
 * adapters and scroll listeners, and setupSubscriber observes the paged lists, the network and
 * refresh states, and the shared query. Each query from the nav-graph-scoped SearchQueryViewModel
 * is debounced, deduplicated and passed to viewModel.search with this tab's period; the resulting
 * states switch between shimmer, error view, result list and empty layout. notifyResult sends the
 * result analytics and stores the found flag that the bottom-scroll event later reports.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixtefen.ruma.xarisanv2.R
import com.google.android.material.appbar.AppBarLayout
import pelvaro.GarveroComponent
import app.di14.AppComponents
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.onClick as safeClickListener
import app.binding7.Xarisanv2FragmentProductSearchByPeriodBinding
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailNavigationIntent
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.MelvavelProductAdapter
import id.belvotra.xarisanv2.presentation.page.catalog.search.model.ProductSearchArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.paging.listing.NetworkState
import app.productsearch.GarveroProductSearchViewModel as ProductSearchByPeriodViewModel
import app.productsearch.SearchQueryViewModel
import analytics2.AnalyticsTracker as BelvotraEventAnalytics
import survey.ActivityLauncher as OpenSuggestNewProductSurveyUseCase
import survey.SparrowSurveyLauncher as OpenSuggestNewProductSurveyUseCaseImpl

class ProductSearchByPeriodFragment :
  BaseViewBindingFragment<Xarisanv2FragmentProductSearchByPeriodBinding>() {

  val appComponents = AppComponents
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var belvotraEventAnalytics: BelvotraEventAnalytics
  lateinit var openSuggestNewProductSurveyUseCase: OpenSuggestNewProductSurveyUseCase

  /**
   * Scoped to the nav graph rather than this fragment, so every period tab observes the same query
   * flow.
   */
  val searchQueryViewModel: SearchQueryViewModel by navGraphViewModels(R.id.nav_xarisanv2)

  lateinit var viewModel: ProductSearchByPeriodViewModel
  lateinit var sharedViewModel: GarveroSharedViewModel

  /**
   * Read lazily from the "EXTRA_ARGS" key. When it is null, the period falls back to 5, filter and
   * collection fields are tracked as empty strings, and the network-state observer never reports
   * results.
   */
  val args: ProductSearchArgs? by lazy { requireArguments().getParcelable<ProductSearchArgs>("EXTRA_ARGS") }
  /**
   * Written only by notifyResult and read by the bottom-scroll event, so that event carries the
   * last notified outcome; it stays false until the first notification.
   */
  var hasFoundResult = false

  /**
   * Lazy because viewModel is only assigned in onAttach. The retry lambda reads searchTrigger at
   * click time, so it retries whichever search is current and does nothing while no trigger
   * exists.
   */
  val productSearchAdapter by lazy {
    ProductSearchAdapter(
      { viewModel.searchTrigger.value?.retry?.invoke() },
      ::onItemClicked
    )
  }

  /**
   * Retry reads suggestedTrigger at click time, in the same way as the search adapter's retry.
   */
  val suggestedProductsAdapter by lazy {
    MelvavelProductAdapter(
      { viewModel.suggestedTrigger.value?.retry?.invoke() },
      ProductSelectionListener(this)
    )
  }

  /**
   * Each checkNotNull throws IllegalStateException if the component yields null. viewModel is
   * scoped to this fragment, while sharedViewModel is scoped to the activity, so
   * selectedMemberIndex and sent events are shared with other fragments of that activity.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if the component is not a GarveroComponent.
    val appComponent = appComponents.getComponent(context) as GarveroComponent
    val remoteConfig = appComponent.remoteConfig.get()
    checkNotNull(remoteConfig)
    val preferenceStore = appComponent.preferenceStore.get()
    checkNotNull(preferenceStore)
    openSuggestNewProductSurveyUseCase = OpenSuggestNewProductSurveyUseCaseImpl(
      remoteConfig,
      preferenceStore
    )
    viewModelFactory = appComponent.viewModelFactory()
    val eventAnalytics = appComponent.analyticsTracker()
    checkNotNull(eventAnalytics)
    belvotraEventAnalytics = eventAnalytics
    viewModel = ViewModelProvider(this, viewModelFactory)[ProductSearchByPeriodViewModel::class.java]
    sharedViewModel = ViewModelProvider(
      requireActivity(), viewModelFactory
    )[GarveroSharedViewModel::class.java]
  }

  /**
   * The listeners are fields that outlive the view, so they are detached from the old
   * RecyclerViews while binding is still reachable.
   */
  override fun onDestroyView() {
    binding.productSearchRv.removeOnScrollListener(rvProductFoundsScrollListener)
    binding.suggestedProductRv.removeOnScrollListener(rvProductSuggestionScrollListener)
    super.onDestroyView()
  }

  /**
   * The found path proceeds only while queryInput is not marked handled and reads it through
   * getContentIfNotHandled, so a null or blank result sends nothing. The not-found path reads
   * content directly, whatever that flag says. A blank keyword is never reported on either path.
   */
  fun checkIsTriggerWhenResultNotEmptyFound(isFound: Boolean) {
    if (isFound) {
      if (!viewModel.queryInput.hasBeenHandled) {
        val currentKeyword = viewModel.queryInput.getContentIfNotHandled()
        if (!currentKeyword.isNullOrBlank()) {
          notifyResult(currentKeyword, true)
          sharedViewModel.sendEvent("SearchCatalogResult", null)
        }
      }
    } else {
      val currentKeyword = viewModel.queryInput.content
      if (currentKeyword.isNotBlank()) {
        notifyResult(currentKeyword, false)
        sharedViewModel.sendEvent("SearchCatalogResult", null)
      }
    }
  }

  /**
   * canScrollVertically(-1) is false only at the top. The header therefore sits flat there and
   * gets a 3sdp elevation as soon as the suggestions are scrolled down.
   */
  val rvProductSuggestionScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      val isTopReached = !recyclerView.canScrollVertically(-1)
      // Add shadow to layout box search header
      val currentElevation = if (isTopReached) {
        resources.getDimension(com.ixtefen.ruma.R.dimen._0sdp)
      } else {
        resources.getDimension(com.ixtefen.ruma.R.dimen._3sdp)
      }
      ViewCompat.setElevation(binding.appBarLayout, currentElevation)
    }
  }

  /**
   * Fires on each change to idle while the list cannot scroll further down, so repeated flings at
   * the bottom send repeated events. scroll_end is true only when networkState currently holds
   * END.
   */
  val rvProductFoundsScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      // Track the search result once the list has been scrolled to its bottom
      if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
        val isScrollEnd = viewModel.networkState.value == NetworkState.END
        belvotraEventAnalytics.trackEvent(
          Event(
            "SearchCatalogResult",
            mapOf(
              "keyword" to viewModel.queryInput.content,
              "is_found" to hasFoundResult,
              "month" to (args?.garveroPeriod ?: 5),
              "scroll_end" to isScrollEnd,
              "filter_by" to (args?.garveroType ?: ""),
              "collection_id" to (args?.collectionCode ?: "")
            )
          )
        )
      }
    }
  }

  override fun setupToolbar() {}

  override fun setupUi() {
    // Two vertical columns; the suggestion grid below uses the same layout.
    val productFoundsLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    binding.productSearchRv.apply {
      addOnScrollListener(rvProductFoundsScrollListener)
      layoutManager = productFoundsLayoutManager
      adapter = productSearchAdapter
    }
    val productSuggestionLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    binding.suggestedProductRv.apply {
      layoutManager = productSuggestionLayoutManager
      addOnScrollListener(rvProductSuggestionScrollListener)
      adapter = suggestedProductsAdapter
    }

    // The title text is set once here; its visibility is decided later by the suggested-list
    // observer.
    binding.suggestedProductTitleTv.text = viewModel.suggestedConfig.title

    // The CTA on the not-found layout launches the survey with the host activity.
    binding.productSearchNotFound.buttonCta.safeClickListener {
      openSuggestNewProductSurveyUseCase.launch(requireActivity())
    }
  }

  override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    // The empty layout needs an empty list, a hidden shimmer and a non-blank query. For example,
    // an empty list that arrives while the shimmer still shows leaves the layout hidden until the
    // refresh-state observer checks again.
    viewModel.pagedList.observe(viewLifecycleOwner) { list ->
      if (list != null) {
        productSearchAdapter.submitList(list)
        // Passes loadedCount, the number of items loaded so far, rather than the list's full size.
        notifyLayoutByProductSearchListResult(list.loadedCount)
        binding.layoutNoItemFound.isVisible = list.isEmpty() &&
          binding.includedShimmer.shimmerView.isGone &&
          searchQueryViewModel.query.value.isNotBlank()
      }
    }

    viewModel.networkState.observe(viewLifecycleOwner) { state ->
      if (state != null) {
        productSearchAdapter.setNetworkState(state)

        val parentFragment = parentFragment as ProductSearchFragment
        val currentArgs = args
        // Only the tab whose tabPosition matches the pager's current page reports results. With null
        // args it never reports. The cast throws if the parent is not a ProductSearchFragment.
        val isSourceFragmentFocused = currentArgs != null &&
          parentFragment.binding.viewPager.currentItem == currentArgs.tabPosition
        // Counts the current paged list, or 0 if none has been published yet.
        val countSearchResult = viewModel.pagedList.value?.size ?: 0

        if (isSourceFragmentFocused) {
          // SUCCESS reports only a found result, and only when items exist. FINISHED and END
          // report either outcome: with 0 items and keyword "abc", notifyResult("abc", false)
          // runs. FAILED always reports not found, and RUNNING reports nothing.
          when (state) {
            NetworkState.SUCCESS -> {
              if (countSearchResult > 0) {
                checkIsTriggerWhenResultNotEmptyFound(true)
              }
            }
            NetworkState.FINISHED -> {
              checkIsTriggerWhenResultNotEmptyFound(countSearchResult > 0)
            }
            NetworkState.END -> {
              checkIsTriggerWhenResultNotEmptyFound(countSearchResult > 0)
            }
            NetworkState.FAILED -> {
              checkIsTriggerWhenResultNotEmptyFound(false)
            }
          }
        }
      }
    }

    viewModel.refreshState.observe(viewLifecycleOwner) { state ->
      if (state != null) {
        // RUNNING shows only the shimmer. SUCCESS or FINISHED shows the list when the empty layout
        // is hidden. Any other state shows the state view.
        val isLoading = state == NetworkState.RUNNING
        val isSuccess = state == NetworkState.SUCCESS || state == NetworkState.FINISHED
        binding.stateView.isVisible = !isLoading && !isSuccess
        binding.includedShimmer.shimmerView.isVisible = isLoading
        binding.productSearchRv.isVisible = isSuccess && binding.layoutNoItemFound.isGone
        when (state) {
          NetworkState.RUNNING -> {}
          NetworkState.SUCCESS, NetworkState.FINISHED -> {
            if (binding.layoutNoItemFound.isGone) {
              notifyLayoutByProductSearchListResult(productSearchAdapter.itemCount)
            }
            // The list may have been published while the shimmer still showed; the same rule as its observer.
            binding.layoutNoItemFound.isVisible = viewModel.pagedList.value?.isEmpty() == true &&
              searchQueryViewModel.query.value.isNotBlank()
          }
          else -> {
            // A null or empty message is treated as a network error, and any message as a server
            // error.
            if (state.message.isNullOrEmpty()) binding.stateView.setType(MsStateView.Type.ERROR_NETWORK)
            else binding.stateView.setType(MsStateView.Type.ERROR_SERVER)
            // The retry button re-runs the current search trigger, the same as the adapter's
            // retry.
            binding.stateView.setOnRetryCallback {
              viewModel.searchTrigger.value?.retry?.invoke()
            }
          }
        }
      }
    }

    // Subscribe state Suggested Product
    viewModel.suggestedPagedList.observe(viewLifecycleOwner) { list ->
      if (list != null) {
        suggestedProductsAdapter.submitList(list)
        // The title shows only when suggestions have items and the configured title is not blank.
        binding.suggestedProductTitleTv.isVisible = suggestedProductsAdapter.itemCount > 0 &&
          viewModel.suggestedConfig.title.isNotBlank()
        if (suggestedProductsAdapter.itemCount > 0) {
          // Once suggestions exist, the not-found header gets these scroll flags and a light gray
          // background; with no suggestions only the background changes back to white.
          binding.productSearchNotFound.root.updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = 17
          }
          binding.productSearchNotFound.root.setBackgroundResource(com.ixtefen.ruma.R.color.gray_light_2)
        } else {
          binding.productSearchNotFound.root.setBackgroundResource(com.ixtefen.ruma.R.color.white_base)
        }
      }
    }

    // Collection runs only while the view is RESUMED and restarts on each resume. The debounce
    // waits 700 ms of quiet, and collectLatest cancels an unfinished block when a newer keyword
    // arrives.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        searchQueryViewModel.query
          .debounce(700)
          .distinctUntilChanged()
          .collectLatest { keyword ->
            binding.layoutNoItemFound.isVisible = false
            // An empty keyword hides the shimmer but is still passed to search.
            binding.includedShimmer.shimmerView.isVisible = keyword.isNotEmpty()
            binding.productSearchRv.isVisible = false
            viewModel.search(args?.garveroPeriod ?: 5, keyword)
          }
      }
    }

  }

  /**
   * Stores the outcome for the later scroll event, then tracks keyword, is_found and month, with
   * month falling back to 5.
   */
  fun notifyResult(keyword: String, isFound: Boolean) {
    hasFoundResult = isFound
    belvotraEventAnalytics.trackEvent(
      Event(
        "SearchCatalogResult",
        mapOf(
          "keyword" to keyword,
          "is_found" to isFound,
          "month" to (args?.garveroPeriod ?: 5)
        )
      )
    )
  }

  /**
   * The list stays visible when it has data or the query is empty. With 0 items, query "abc" and
   * no suggestions loaded yet, the list hides and suggestions are requested for the tab's period;
   * once suggestions have items, later calls skip the request.
   */
  fun notifyLayoutByProductSearchListResult(productListSize: Int) {
    val isHasData = productListSize > 0
    val searchQuery = searchQueryViewModel.query.value
    binding.productSearchRv.isVisible = isHasData || searchQuery.isEmpty()
    // Fall back to suggested products when the search finds nothing
    if (!isHasData && searchQuery.isNotEmpty() && suggestedProductsAdapter.itemCount <= 0) {
      updateSuggestedProducts(viewModel, args?.garveroPeriod ?: 5)
    }
  }

  /**
   * A null sku does nothing. A selectedMemberIndex of 0 or more opens the detail page for product
   * input, and a negative index opens the plain detail view.
   */
  fun onItemClicked(sku: String?) {
    if (sku != null) {
      val navigationIntent =
        if (sharedViewModel.selectedMemberIndex >= 0) {
          ProductDetailNavigationIntent.INPUT_GARVERO_PRODUCT
        } else {
          ProductDetailNavigationIntent.SEE_PRODUCT_DETAIL
        }
      val action =
        ProductSearchFragmentDirections.actionProductSearchFragmentToProductDetailFragment(
          sku = sku,
          navigationIntent = navigationIntent,
          navigationSource = PdpNavigationSource.PRODUCT_SEARCH
        )
      navigateSafe(findNavController(), action)
    }
  }

  /**
   * The base class uses this inflate reference to create the binding.
   */
  override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentProductSearchByPeriodBinding
    get() = Xarisanv2FragmentProductSearchByPeriodBinding::inflate

  companion object {
    const val DEFAULT_INDEX = 0
  }

}
