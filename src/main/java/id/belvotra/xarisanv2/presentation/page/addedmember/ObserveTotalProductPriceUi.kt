/*
 * Keeps the total product price label and its chevron in step with the latest product result and
 * the shared total-price visibility flag while the fragment is resumed. Both LiveData sources
 * become flows and are combined, so a change in either one re-renders the label. collectLatest
 * drops an unfinished render when a newer pair arrives. A formatted, tappable price appears only
 * when the flag is true and the result is a success with non-null data. Otherwise the label falls
 * back to a dash in black text, with both click handlers removed.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import currency.CurrencyFormatter
import app.logging.ContextColorCompat
import app.mapping.ApiResult
import app.garvero.model.GarveroBenefitUiModel
import com.ixtefen.ruma.R
import id.belvotra.ui.utils.DebouncedClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun AddedMemberFragment.collectTotalProductPriceUi() =
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        combine(
            viewModel.productState.asFlow(),
            sharedViewModel.totalPriceState.asFlow()
        ) { result, visible -> result to visible }.collectLatest { (result, visible) ->
            val product = (result as? ApiResult.Success<GarveroBenefitUiModel?>)?.data
            if (visible && product != null) {
                binding.textTotalProductPriceChevron.isVisible = true
                binding.textTotalProductPrice.text =
                    CurrencyFormatter.format(product.committedGtv.toLongOrNull() ?: 0L)
                binding.textTotalProductPrice.setTextColor(
                    ContextColorCompat.getColor(requireContext(), R.color.tale_base)
                )
                // Each emission sets a fresh listener that captures the current product, and taps
                // within 600 ms of each other are debounced.
                binding.textTotalProductPrice.setOnClickListener(
                    DebouncedClickListener(600L, TotalProductPriceTextClickListener(this@collectTotalProductPriceUi, product))
                )

                binding.textTotalProductPriceChevron.setOnClickListener(
                    DebouncedClickListener(600L, TotalProductPriceChevronClickListener(this@collectTotalProductPriceUi, product))
                )
            } else {
                binding.textTotalProductPriceChevron.isGone = true
                binding.textTotalProductPrice.text = "-"
                binding.textTotalProductPrice.setTextColor(
                    ContextColorCompat.getColor(requireContext(), R.color.black_text)
                )
                binding.textTotalProductPrice.setOnClickListener(null)
                binding.textTotalProductPriceChevron.setOnClickListener(null)
            }
        }
    }
