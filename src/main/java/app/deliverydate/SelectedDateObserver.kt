/*
 * LiveData observer whose behaviour is picked by kind. Kind 0 drives the delivery-date fragment's
 * date button and its sequence reload, kind 1 forwards the value to a stored function, and any
 * other kind hands a group-registration model to the order-summary fragment's own observer. The
 * target is cast on each change, so it must match the kind given at construction.
 */
package app.deliverydate

import androidx.lifecycle.Observer
import app.garvero.model.UiResult as State
import app.util.AppUtils.Companion.formatLongDate
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.presentation.page.deliverydate.DeliveryDateFragment
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryFragment
import java.util.Date

class SelectedDateObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as DeliveryDateFragment
                val date = value as Date?
                if (date != null && formatLongDate(date) != formatLongDate(Date(0L))) {
                    fragment.binding.selectDateButton.text = formatLongDate(date)
                    // With no earlier selection, the run branch stores the date and requests
                    // sequences. With one, the let branch decides, and because it returns Unit
                    // rather than null, run does not also fire.
                    fragment.selectedDate?.let { prevDate ->
                        val vm = fragment.viewModel
                        val scheduleInterval = fragment.getScheduleInterval()
                        val state = vm.sequenceDates.value
                        // No reload when the same date is picked again and its full sequence is already loaded
                        val result = !(formatLongDate(prevDate) == formatLongDate(date) &&
                            state is State.Success.SequenceDateResult &&
                            state.dateUiModels.size == scheduleInterval)
                        if (result) {
                            fragment.selectedDate = date
                            fragment.requestSequenceDates()
                        }
                    } ?: run {
                        fragment.selectedDate = date
                        fragment.requestSequenceDates()
                    }
                } else {
                    fragment.binding.selectDateButton.text =
                        fragment.context?.resources?.getString(R.string.select_date)
                }
            }
            1 -> {
                // Kind 1 relies on an unchecked cast, and the function's return value is ignored.
                val block: Function1<Any?, Any?> = target as Function1<Any?, Any?>
                block(value)
            }
            else -> {
                val fragment = target as OrderSummaryFragment
                val model = value as GroupRegistrationUiModel
                fragment.liveGroupRegistrationUiModelObserver.onChanged(model)
            }
        }
    }
}
