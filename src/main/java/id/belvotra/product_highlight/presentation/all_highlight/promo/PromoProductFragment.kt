package id.belvotra.product_highlight.presentation.all_highlight.promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BelvotraAlertDialog
import app.mapping.ApiResult
import app.nav.HostSource
import app.velrario.bindings.VelraRioListBinding
import id.belvotra.product_highlight.R
import id.belvotra.product_highlight.presentation.vm.HighlightProductViewModel
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment

/**
 * The promotion tab of AllVelraRioFragment (HighlightPagerAdapter position 0). It shares the
 * parent's HighlightProductViewModel and shows the state of the promotion products: loading and
 * errors in the state view, with retry, and the empty view when the period has no products.
 */
class PromoProductFragment : BaseViewBindingFragment<VelraRioListBinding>() {

    /** Owned by the parent fragment, so every tab reads the same results. */
    val viewModel by viewModels<HighlightProductViewModel>({ requireParentFragment() }) {
        (requireActivity() as HostSource).client().mapViewModelFactory()
    }

    /** The dialog this page shows, if any; DispatchingClickListener code 1 dismisses it. */
    val alertDialog = MutableLiveData<BelvotraAlertDialog?>()

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> VelraRioListBinding
        get() = { inflater, parent, attachToParent ->
            val root = inflater.inflate(R.layout.product_fragment_highlight_list, parent, false)
            if (attachToParent) parent?.addView(root)
            VelraRioListBinding.bind(root)
        }

    private val stateView: MsStateView
        get() = binding.root.findViewById(R.id.state_view)

    override fun setupToolbar() {
    }

    override fun setupUi() {
        binding.productRv.layoutManager = LinearLayoutManager(requireContext())
        // Products are listed per promotion period: with none selected yet, the periods load first.
        // Retry loads the first page again.
        stateView.setOnRetryCallback {
            if (viewModel.selectedPromotionPeriod.value == null) viewModel.getPromotionPeriods() else viewModel.getPromotionProducts(true)
        }
        if (viewModel.selectedPromotionPeriod.value == null) {
            viewModel.getPromotionPeriods()
        } else if (viewModel.promotionProductsState.value == null) {
            viewModel.getPromotionProducts(true)
        }
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewModel.promotionPeriodsState.observe(safeViewLifecycleOwner) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is ApiResult.Success -> {
                    // The period running now is shown, else the first one.
                    val periods = state.data?.periods.orEmpty()
                    (periods.firstOrNull { it.isOngoing() } ?: periods.firstOrNull())?.let { viewModel.selectedPromotionPeriod.value = it }
                    viewModel.getPromotionProducts(true)
                }
                is ApiResult.Failure -> stateView.apply {
                    visibility = View.VISIBLE
                    showError(state.throwable, state.responseCode, state.message)
                }
                else -> {}
            }
        }
        viewModel.promotionProductsState.observe(safeViewLifecycleOwner) { state ->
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
                    val isEmpty = state.data.products.products.isEmpty()
                    binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    binding.productRv.visibility = if (isEmpty) View.GONE else View.VISIBLE
                }
                null -> {}
            }
        }
    }
}
