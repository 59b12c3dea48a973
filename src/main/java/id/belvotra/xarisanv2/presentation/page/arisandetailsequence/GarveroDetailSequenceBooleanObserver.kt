/*
 * An Observer that chooses its behaviour from type and casts target and the incoming value to
 * match. Type 0 takes a garvero detail result and pushes it into the detail fragment's header,
 * footer, next-sequence, payment-info, in-progress and schedule adapters, in that order. Type 1
 * turns the address fragment toolbar's search view on or off from a Boolean. Any other type passes
 * the value to a function held in target. Nothing checks target and type against each other, so a
 * wrong pair fails only when onChanged runs, as a cast error.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailsequence

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.garvero.model.UiResult
import id.belvotra.xarisanv2.databinding.Xarisanv2FragmentAddressBinding as AddressMemberBinding
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.garvero.sequence.ScheduleItem

class GarveroDetailSequenceBooleanObserver(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
            when(type) {
                0 -> {
                    // These casts throw if this observer was built with type 0 but a different
                    // target, or gets a value that is not a UiResult.
                    val fragment = target as SequenceDetailFragment
                    val result = value as UiResult
                    with (fragment) {
                        // Only GarveroDetailResult is handled; every other result is ignored here.
                        when (result) {
                            is UiResult.Success.GarveroDetailResult -> {
                                val garvero = result.garvero

                                headerAdapter.info = garvero
                                headerAdapter.notifyDataSetChanged()

                                // The cast throws if the flag's value is null. When the flag is
                                // false the footer is not touched, so showCancelButton keeps its
                                // earlier value, which starts as false.
                                val isCancelFeatureActiveForApp =
                                    garveroDetailViewModel.cancelButtonEnabled.value as Boolean
                                if (isCancelFeatureActiveForApp) {
                                    val isCancelButtonShown = garvero.cancelButtonShown
                                    garveroDetailFooterAdapter.apply {
                                        showCancelButton = isCancelButtonShown
                                        notifyDataSetChanged()
                                    }
                                }

                                val sequenceUiModel = garvero.currentSequence
                                val isActive = garvero.isActive

                                // The next-sequence row is filled only for an active garvero with
                                // a current sequence. In every other case it is set to null and
                                // redrawn, so stale data from an earlier result is cleared.
                                if (isActive && sequenceUiModel != null) {
                                    nextSequenceAdapter.apply {
                                        this.sequence = sequenceUiModel
                                        notifyDataSetChanged()
                                    }
                                } else {
                                    nextSequenceAdapter.apply {
                                        this.sequence = null
                                        notifyDataSetChanged()
                                    }
                                }

                                // Upcoming payment info shows only when the garvero is active, has
                                // a current sequence and has no in-progress sequence. Otherwise it
                                // is cleared, so it never appears beside an in-progress payment.
                                if ((!isActive || sequenceUiModel == null) ||
                                    (isActive && garvero.inProgressSequence != null)
                                ) {
                                    paymentInfoAdapter.apply {
                                        this.sequence = null
                                        notifyDataSetChanged()
                                    }
                                } else {
                                    // This branch runs only when isActive is true, sequenceUiModel
                                    // is non-null and inProgressSequence is null.
                                    paymentInfoAdapter.apply {
                                        this.sequence = sequenceUiModel
                                        notifyDataSetChanged()
                                    }
                                }

                                // Setting Loading makes PaymentInProgressAdapter report zero
                                // items, which removes the in-progress row. Otherwise the
                                // fragment's requestInProgressPayment is asked to load the data.
                                if (isActive && garvero.inProgressSequence != null) {
                                    requestInProgressPayment()
                                } else {
                                    paymentInProgressAdapter.apply {
                                        this.state = UiResult.Loading
                                        this.notifyDataSetChanged()
                                    }
                                }

                                val sequenceScheduleUiModels = garvero.sequences
                                // the list is built off the main thread, then submitted on it
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                                    // ScheduleItem.Empty always comes first, so the list holds one
                                    // more item than there are sequences. For example, three
                                    // sequences give four items.
                                    val list = listOf(ScheduleItem.Empty) + sequenceScheduleUiModels.map { ScheduleItem.SequenceItem(it) }
                                    withContext(Dispatchers.Main) {
                                        sequenceScheduleAdapter.submitList(list)
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
                1 -> {
                    val fragment = target as AddressMemberFragment
                    val bool = value as Boolean
                    with(fragment){
                        // binding is cast to the address fragment's binding type. On every change,
                        // attachToActivity(null) is called after setShowSearchView.
                        with((binding as AddressMemberBinding).toolbar) {
                            setShowSearchView(bool)
                            this.attachToActivity(null)
                        }
                    }
                }
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    val action = target as (Any?) -> Unit
                    action.invoke(value)
                }
            }
        }
}
