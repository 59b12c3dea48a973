/*
 * Lists the trending products. setupUi wires the list and the retry action, and it asks the shared
 * view model for products only when nothing has been posted yet. setupSubscriber turns each posted
 * ApiResult into the state view, the empty view or the adapter's list. The state lives in the view
 * model scoped to the parent, so a recreated page shows the last result instead of loading again.
 * A tap on a card comes back through onProductClicked and starts the product detail page when an
 * intent is built.
 */
package id.belvotra.product_highlight.presentation.all_highlight.trending

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.mapping.ApiResult
import app.nav.HostSource
import app.velrario.bindings.VelraRioListBinding
import highlight.adapter.VelraRioAdapter
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.product_highlight.R
import id.belvotra.product_highlight.presentation.all_highlight.list.viewholder.VelraRioViewHolder
import id.belvotra.product_highlight.presentation.vm.HighlightProductViewModel
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import products.ProductsUiModel.ProductsItemUiModel

/**
 * The trending tab of AllVelraRioFragment (HighlightPagerAdapter position 1). It shares the
 * parent's HighlightProductViewModel and shows the state of the trending products: loading and
 * errors in the state view, with retry, and the empty view when there are none.
 */
class TrendingProductFragment : BaseViewBindingFragment<VelraRioListBinding>(),
    VelraRioViewHolder.VelraRioInteraction {

    /**
     * Calls the constructor and sets no arguments.
     */
    companion object {
        fun getInstance(): TrendingProductFragment = TrendingProductFragment()
    }

    /** Owned by the parent fragment, so every tab reads the same results. */
    private val highlightViewModel by viewModels<HighlightProductViewModel>({ requireParentFragment() }) {
        (requireActivity() as HostSource).client().mapViewModelFactory()
    }

    /**
     * Inflates the shared highlight list layout without attaching it. It adds the layout to the
     * parent only when asked and a parent exists, then binds its views.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> VelraRioListBinding
        get() = { inflater, parent, attachToParent ->
            val root = inflater.inflate(R.layout.product_fragment_highlight_list, parent, false)
            if (attachToParent) parent?.addView(root)
            VelraRioListBinding.bind(root)
        }

    /** Cards of the trending list; member choice and view counts show only on this tab. */
    private val productAdapter by lazy { VelraRioAdapter(this, true) }

    /**
     * Looked up by id on every access rather than held, so it follows the root of the current
     * binding.
     */
    private val stateView: MsStateView
        get() = binding.root.findViewById(R.id.state_view)

    /**
     * Left empty, so this page sets up no toolbar.
     */
    override fun setupToolbar() {
    }

    override fun setupUi() {
        binding.productRv.layoutManager = LinearLayoutManager(requireContext())
        binding.productRv.adapter = productAdapter
        // Retry requests the trending products again, whichever request failed.
        stateView.setOnRetryCallback { highlightViewModel.getTrendingProducts() }
        // A null state means no request has been made yet. A returning page keeps the earlier
        // result instead of fetching again.
        if (highlightViewModel.trendingProductsState.value == null) {
            highlightViewModel.getTrendingProducts()
        }
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // LiveData delivers its latest value to a new observer right away, so a recreated view
        // renders the last state at once.
        highlightViewModel.trendingProductsState.observe(safeViewLifecycleOwner) { state ->
            when (state) {
                is ApiResult.Loading -> stateView.apply {
                    visibility = View.VISIBLE
                    setType(MsStateView.Type.LOADING)
                }
                is ApiResult.Failure -> stateView.apply {
                    visibility = View.VISIBLE
                    showError(state.throwable, state.responseCode, state.message)
                }
                is ApiResult.Success -> {
                    stateView.visibility = View.GONE
                    // An empty list shows the empty view and hides the list. For example, 0
                    // products gives emptyView VISIBLE and productRv GONE.
                    val isEmpty = state.data.products.products.isEmpty()
                    binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    binding.productRv.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    // The products are submitted even when the list is empty.
                    productAdapter.submitList(state.data.products.products)
                }
                // Null means nothing has been requested, so the views are left as they are.
                null -> {}
            }
        }
    }

    /** Opens the product's detail page, as the highlight widgets do. */
    override fun onProductClicked(productsItemUiModel: ProductsItemUiModel) {
        // The section label marks this tab. When no intent is built, nothing opens.
        MsaNavigation.createGarveroPdpIntent(
            sku = productsItemUiModel.sku,
            navigationSource = PdpNavigationSource.HIGHLIGHT,
            deeplinkSource = "",
            section = "TRENDING",
            segment = highlightViewModel.productConfigUseCase.trendingVariant
        )?.let { startActivity(it) }
    }
}
