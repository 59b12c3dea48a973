/*
 * Shows a paged product list for one collection and period, both read from the fragment's
 * arguments. onAttach takes the analytics tracker and view model factory from the component and
 * builds the view models. setupUi starts the listing, wires the adapter and scroll listener, and
 * reports the collection to Insider. setupSubscriber then sends page data and per-page network
 * state to the adapter, while the refresh state switches the screen between shimmer, error view,
 * list and empty layout. Tapping a product opens its detail screen, and resting at the bottom of
 * the list logs an analytics event.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productlist

import analytics2.AnalyticsTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.catalog.product.ActionProductListFragmentToProductDetailFragment as ActionProductListToProductDetail
import app.catalog.product.GarveroProductListViewModel
import app.catalog.product.ProductItemListener
import com.useinsider.insider.Insider
import app.binding7.Xarisanv2FragmentProductListByPeriodBinding
import app.di14.AppComponents as ComponentResolver
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xarisanv2.data.repository.Status
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailNavigationIntent
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.model.ProductListArgs
import pelvaro.GarveroComponent
import app.garvero.model.ProductUiModel
import app.paging.listing.Listing
import app.paging.listing.NetworkState
import extensions.setVisible

@Suppress("UNCHECKED_CAST")
internal class ProductListByPeriodFragment :
    BaseViewBindingFragment<Xarisanv2FragmentProductListByPeriodBinding>(), ProductItemListener {

    lateinit var productPagingAdapter: MelvavelProductAdapter
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GarveroProductListViewModel
    lateinit var sharedViewModel: GarveroSharedViewModel

    private val componentResolver: ComponentResolver = ComponentResolver
    /**
     * Read once, on first access, from the "EXTRA_ARGS" parcelable; when it is missing, args is
     * null and every use falls back to a default or is skipped.
     */
    private val argsLazy = lazy { arguments?.getParcelable<ProductListArgs>("EXTRA_ARGS") }
    private val args: ProductListArgs? by argsLazy

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentProductListByPeriodBinding
        get() = Xarisanv2FragmentProductListByPeriodBinding::inflate

    override fun setupToolbar() {}

    private class PagedListObserver<T>(
        private val owner: LifecycleOwner,
        private val fragment: ProductListByPeriodFragment
    ) : Observer<T> {
        /**
         * Null values are ignored. The list is submitted inside launchWhenStarted, so a value that
         * arrives while the fragment is stopped waits until it is started again.
         */
        override fun onChanged(list: T) {
            if (list == null) return

            @Suppress("UNCHECKED_CAST")
            val products = list as PagedList<ProductUiModel>

            owner.lifecycleScope.launchWhenStarted {
                fragment.productPagingAdapter.submitList(products)
                fragment.updateListVisibility()
            }
        }
    }

    private class NetworkStateObserver<T>(
        private val owner: LifecycleOwner,
        private val fragment: ProductListByPeriodFragment
    ) : Observer<T> {
        /**
         * Drives the whole-screen state from the refresh state, unlike the per-page state that
         * setupSubscriber passes to the adapter.
         */
        override fun onChanged(state: T) {
            if (state == null) return

            val networkState = state as NetworkState

            owner.lifecycleScope.launchWhenStarted {
                with(fragment.binding) {
                    // The shimmer takes the state view's place while RUNNING; END, FINISHED and the first page's SUCCESS hide both.
                    stateView.setVisible(networkState != NetworkState.END && networkState != NetworkState.FINISHED && networkState != NetworkState.SUCCESS && networkState != NetworkState.RUNNING)
                    shimmer.shimmerView.setVisible(networkState == NetworkState.RUNNING)
                    when (networkState) {
                        NetworkState.END, NetworkState.FINISHED, NetworkState.SUCCESS -> {
                            fragment.updateListVisibility()
                        }
                        NetworkState.RUNNING -> {
                            productList.isVisible = false
                            noItemLayout.layout.isVisible = false
                        }
                        else -> {
                            productList.isVisible = false
                            noItemLayout.layout.isVisible = false
                            stateView.showError(
                                throwable = networkState.throwable,
                                responseCode = networkState.responseCode,
                                message = networkState.message
                            )
                            stateView.setOnRetryCallback {
                                fragment.fetchProducts()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // analytics
        componentResolver.getComponent<GarveroComponent>(context).apply {
            belvotraEventAnalytics = analyticsTracker()

            // viewModel
            this@ProductListByPeriodFragment.viewModelFactory = viewModelFactory()
            // Scoped to this fragment, while the shared view model below is scoped to the
            // activity, so selectedMemberIndex is shared with other screens of that activity.
            viewModel = ViewModelProvider(this@ProductListByPeriodFragment, viewModelFactory)
                .get(GarveroProductListViewModel::class.java)
            sharedViewModel = ViewModelProvider(requireActivity(), this@ProductListByPeriodFragment.viewModelFactory).get(
                GarveroSharedViewModel::class.java
            )
        }
    }

    override fun onDestroyView() {
        // setupUi adds this same listener instance to each new view's list, so it is removed here
        // from the list that is going away.
        binding.productList.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun setupSubscriber(owner: LifecycleOwner) {
        viewModel.pagedList.observe(owner, PagedListObserver(owner, this))
        viewModel.networkState.observe(owner) {
            if (it == null) return@observe

            productPagingAdapter.setNetworkState(it)
        }
        viewModel.refreshState.observe(owner, NetworkStateObserver(owner, this))
    }

    override fun setupUi() {
        // Runs before the adapter is created. The subscribers attached in setupSubscriber are what
        // pass the listing's data to the adapter.
        fetchProducts()
        binding.run {
            productPagingAdapter =
                MelvavelProductAdapter({ viewModel.garveroProductListModel.value?.retry?.invoke() }, this@ProductListByPeriodFragment)
            // One span, so the staggered grid lays products out as a single vertical column.
            val layout = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            productList.addOnScrollListener(scrollListener)
            productList.adapter = productPagingAdapter
            productList.layoutManager = layout
        }
        captureCollectionCode()
    }

    private fun captureCollectionCode() {
        args?.let { args ->
            args.collectionCode?.let {
                // Called only when the args carry a non-null collection code.
                Insider.Instance.visitListingPage(arrayOf(it))
            }
        }
    }

    private fun fetchProducts() {
        // When args or their fields are null, an empty collection code and a period of 5 are used.
        val collectionCode = args?.collectionCode ?: ""
        val garveroPeriod = args?.garveroPeriod ?: 5

        // If the last refresh succeeded, for example when the view is recreated with the same view
        // model, the existing listing is kept and nothing is fetched again.
        if (viewModel.refreshState.value?.status != Status.SUCCESS) {
            viewModel.garveroProductListModel.value =
                viewModel.getPagedListGarveroProductUseCase.buildProduct(garveroPeriod, collectionCode) as Listing<ProductUiModel>
        }
    }

    private fun updateListVisibility() {
        // hasItem is true only when itemCount is above 0. With 0 items the empty layout is shown,
        // using the args' title and description texts when they are given.
        val hasItem = productPagingAdapter.itemCount > defaultIndex
        with(binding) {
            productList.setVisible(hasItem)
            noItemLayout.layout.setVisible(!hasItem)

            args?.contentTitleProductNotAvailable?.let { noItemLayout.titleError.setText(it) }

            args?.contentDescriptionProductNotAvailable?.let { noItemLayout.descriptionError.setText(it) }
        }
    }

    override fun onProductClicked(productData: ProductUiModel) {
        // Any index of 0 or more opens the detail screen to input a product; a negative index,
        // such as -1, only shows the product.
        val garveroEntryPoint =
            if (sharedViewModel.selectedMemberIndex >= 0) ProductDetailNavigationIntent.INPUT_GARVERO_PRODUCT
            else ProductDetailNavigationIntent.SEE_PRODUCT_DETAIL

        findNavController().navigateSafe(
            direction = ActionProductListToProductDetail(
                sku = productData.sku,
                navigationIntent = garveroEntryPoint,
                navigationSource = PdpNavigationSource.CATALOG,
                deeplinkSource = "",
                highlightSection = "",
                highlightSegment = "",
                postId = "",
                promoPeriodId = "",
            )
        )
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // canScrollVertically(1) is false only at the bottom of the list, so an event is
            // logged each time scrolling comes to rest there. scroll_end is true only when the
            // page state is FINISHED.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                belvotraEventAnalytics.trackEvent(
                    Event(
                        "CategoryProductListViewed",
                        mapOf(
                            "scroll_end" to (viewModel.networkState.value == NetworkState.FINISHED),
                            "filter_by" to args?.garveroType.orEmpty(),
                            "collection_id" to args?.collectionCode.orEmpty()
                        )
                    )
                )
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
