/*
 * Observes LiveData values and dispatches them according to kind. Kinds 0 and 1 treat target as a
 * plain callback and forward each value to it. Any other kind treats target as a
 * DeliveryDateFragment and each value as a UiResult. The observer then switches the fragment's
 * content, error, shimmer and sequence views to match the result. The state of kind and target is
 * fixed at construction, so the caller must pair them correctly.
 */
package obrelio

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.garvero.model.UiResult
import id.belvotra.ui.MsStateView
import id.belvotra.xarisanv2.presentation.page.deliverydate.DeliveryDateFragment
import java.lang.reflect.UndeclaredThrowableException
import java.net.UnknownHostException

class DeliveryDateObserver(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> (target as (Any?) -> Unit).invoke(value)
            else -> {
                // These unchecked casts throw ClassCastException if kind is not 0 or 1 but target
                // or value has a different type.
                val fragment = target as DeliveryDateFragment
                val result = value as UiResult

                val binding = fragment.binding

                // Only three states change the views, and laySequence is hidden in each of them;
                // Loading and the other Success types leave every view as it was.
                when (result) {
                    is UiResult.Success.AvailableKocokanDatesResult -> {
                        // Hands the dates to the fragment's availableDates holder before the
                        // content is revealed.
                        fragment.availableDates.data = result.dates

                        binding.contentScrollView.isVisible = true
                        binding.errorView.isVisible = false

                        binding.shimmerBinding.shimmer.isVisible = false
                        binding.laySequence.isVisible = false
                    }

                    is UiResult.ErrorResult -> {
                        binding.contentScrollView.isVisible = false
                        binding.errorView.isVisible = true

                        when {
                            // A missing host, or an undeclared checked exception wrapped by a
                            // reflective proxy, is shown as a network error; every other throwable
                            // is shown as a server error.
                            result.throwable is UnknownHostException || result.throwable is UndeclaredThrowableException -> binding.errorView.setType(MsStateView.Type.ERROR_NETWORK)
                            else -> binding.errorView.setType(MsStateView.Type.ERROR_SERVER)
                        }

                        binding.shimmerBinding.shimmer.isVisible = false
                        binding.laySequence.isVisible = false
                    }

                    is UiResult.Idle -> {
                        // Idle hides content and errors and shows only the shimmer placeholder.
                        binding.contentScrollView.isVisible = false
                        binding.errorView.isVisible = false

                        binding.shimmerBinding.shimmer.isVisible = true
                        binding.laySequence.isVisible = false
                    }

                    is UiResult.Loading,
                    is UiResult.Success.GarveroDetailResult,
                    is UiResult.Success.CasAllAddressesResult,
                    is UiResult.Success.CreatePaymentResult,
                    is UiResult.Success.OrderItemTrackingHistoryResult,
                    is UiResult.Success.PaymentInfoResult,
                    is UiResult.Success.ProductDetailResult,
                    is UiResult.Success.RefundDetailResult,
                    is UiResult.Success.SequenceDateResult,
                    -> {
                    }
                }
            }
        }
    }
}
