/*
 * LiveData observer that dispatches on kind. Kind 0 renders the delivery-date fragment from the
 * sequence-date result: it swaps the list adapter, toggles the loading, retry and success areas,
 * and enables or hides the date button and the action buttons. Kind 1 forwards the value to a
 * stored function, and kind 2 asks the map fragment for the user location when the value is true.
 * Any other kind passes an OrderSummaryState to the order-summary fragment's observer.
 */
package app.deliverydate

import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.garvero.model.UiResult as State
import app.garvero.orderlimit.OrderSummaryState
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.presentation.page.deliverydate.DeliveryDateFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.map.MapFragment
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryFragment

class SequenceStateObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as DeliveryDateFragment
                val state = value as State?
                val binding = fragment.binding
                if (state is State.Success.SequenceDateResult) {
                    // On success, every emission sets a fresh vertical layout manager and a new
                    // adapter rather than updating the existing ones.
                    binding.selectDateButton.isEnabled = true
                    val items = state.dateUiModels
                    fragment.binding.listDateSequence.apply {
                        layoutManager = LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
                        adapter = SequenceDateAdapter(items)
                    }
                    binding.laySequence.isVisible = true
                    binding.laySequenceSuccess.isVisible = true
                    binding.progressLoadSequence.isGone = true
                    binding.tryAgainButton.isGone = true
                    fragment.binding.actionButtonContainer.isVisible = true
                } else if (state is State.ErrorResult) {
                    // On error, the sequence area stays visible, but the result list is swapped
                    // for the retry button and a short toast is shown.
                    binding.selectDateButton.isEnabled = true
                    binding.laySequence.isVisible = true
                    binding.laySequenceSuccess.isGone = true
                    binding.progressLoadSequence.isGone = true
                    binding.tryAgainButton.isVisible = true
                    Toast.makeText(fragment.context, fragment.resources.getString(R.string.load_data_error), Toast.LENGTH_SHORT).show()
                    fragment.binding.actionButtonContainer.isGone = true
                } else if (state is State.Idle) {
                    // Idle acts as the loading state: the date button stays disabled until a
                    // result or an error arrives.
                    binding.selectDateButton.isEnabled = false
                    binding.laySequence.isVisible = true
                    binding.laySequenceSuccess.isGone = true
                    binding.progressLoadSequence.isVisible = true
                    binding.tryAgainButton.isGone = true
                    fragment.binding.actionButtonContainer.isGone = true
                } else {
                    // A null state, or any other state, only hides the action buttons and leaves
                    // the rest of the layout as it was.
                    fragment.binding.actionButtonContainer.isGone = true
                }
            }
            1 -> {
                val block: Function1<Any?, Any?> = target as Function1<Any?, Any?>
                block(value)
            }
            2 -> {
                val fragment = target as MapFragment
                val isNeedUpdateLocation = value as Boolean
                if (isNeedUpdateLocation) {
                    fragment.getUserLocation()
                }
            }
            else -> {
                val fragment = target as OrderSummaryFragment
                val orderSummaryState = value as OrderSummaryState
                fragment.registeredResponse.onChanged(orderSummaryState)
            }
        }
    }
}
