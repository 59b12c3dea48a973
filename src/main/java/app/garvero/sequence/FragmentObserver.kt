/*
 * Renders LiveData values into one of four fragments, chosen by kind. Kind 0 fills
 * RefundDetailsFragment from a UiResult. Kind 1 updates ContactAddMemberFragment's toolbar from a
 * pending-member list. Kind 2 binds IndividualPaymentFragment's list and total. Any other kind
 * fills MapFragment's place list. The fragment passed in must match its kind, or the cast in
 * onChanged throws.
 */
package app.garvero.sequence

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.garvero.individualpayment.PaymentDetailsAdapter
import app.garvero.model.UiResult
import garvero.IndividualPaymentUiModel
import currency.CurrencyFormatter
import com.ixtefen.ruma.xarisanv2.R
import decoration.DividerDecoration
import id.belvotra.analytic.model.Event
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xarisanv2.presentation.page.arisandetailsequence.RefundDetailsFragment
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment
import id.belvotra.xarisanv2.presentation.page.individualPaymentDetails.IndividualPaymentFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.map.MapFragment
import java.lang.reflect.UndeclaredThrowableException
import java.net.UnknownHostException
import styling.resolveColor as getColor
import extensions.setVisible

class FragmentObserver(val fragment: BaseViewBindingFragment<*>,val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                val fragment = this.fragment as RefundDetailsFragment
                // Only RefundDetailResult, ErrorResult and Idle touch the view; Loading, the other
                // Success results and null are ignored.
                when (val it = value as UiResult?) {
                    is UiResult.Success.RefundDetailResult -> {
                        val domainModel = it.refundDetails
                        // A null item name shows as "-".
                        fragment.binding.rfndProductTv.text = domainModel.oosItemName ?: "-"
                        fragment.binding.rfndOrderedByTv.text = "(${fragment.resources.getString(R.string.rfnd_user_by)} ${domainModel.memberName})"
                        // A null refund amount is handed to the formatter as null.
                        fragment.binding.rfndCostTv.text = CurrencyFormatter.format(domainModel.totalRefundMoney?.toDouble())

                        //sequence
                        if (domainModel.numberOfSequencePaid == "0") {
                            // The count is compared as text, so only the exact string "0" lands
                            // here; "00" or null go to the else branch. This branch gives the
                            // message view the same white for both background and text.
                            fragment.binding.rfndPaidTv.text = fragment.resources.getString(R.string.rfnd_sequence_no_pay)
                            fragment.binding.rfndMessageTv.setBackgroundColor(
                                getColor(android.R.color.white, fragment.requireContext())
                            )
                            fragment.binding.rfndMessageTv.setTextColor(
                                getColor(android.R.color.white, fragment.requireContext())
                            )
                        }
                        else {
                            // For example, "3" becomes "(3x " plus the paid label plus ")".
                            fragment.binding.rfndPaidTv.text =
                                "(${domainModel.numberOfSequencePaid}x ${fragment.resources.getString(R.string.rfnd_sequence_paid)})"
                            val firstPart = "${fragment.resources.getString(R.string.rfnd_payment_message_span)}"
                            val spannableBuilderFirst = SpannableStringBuilder(firstPart)
                            val spannableBuilderSecond = SpannableStringBuilder("${fragment.resources.getString(R.string.rfnd_payment_message)}")
                            // The span covers the whole first builder. When that builder is
                            // appended below, the span is copied with it, so only that middle
                            // phrase is bold.
                            spannableBuilderFirst.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                spannableBuilderFirst.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // The message is built in this order: the plain message, a space, the
                            // bold phrase, a space, then the trailing text.
                            spannableBuilderSecond.append(' ')
                            spannableBuilderSecond.append(spannableBuilderFirst)
                            spannableBuilderSecond.append(' ')
                            spannableBuilderSecond.append("${fragment.resources.getString(R.string.rfnd_payment_message_span_a)}")
                            fragment.binding.rfndMessageTv.text = spannableBuilderSecond

                        }
                        // The state is switched only after all fields above are filled.
                        fragment.showState("SUCCESS")
                    }
                    is UiResult.ErrorResult -> {
                        // A failed host lookup or an UndeclaredThrowableException shows "ERROR";
                        // any other throwable shows "SERVERERROR".
                        if (it.throwable is UnknownHostException ||
                            it.throwable is UndeclaredThrowableException
                        ) fragment.showState("ERROR") else fragment.showState("SERVERERROR")
                    }
                    is UiResult.Idle -> {
                        // Idle shows the shimmer placeholder and hides the state view.
                        fragment.binding.shimmerLayout.root.setVisible(true)
                        fragment.binding.stateView.setVisible(false)
                    }
                    is UiResult.Loading -> {}
                    is UiResult.Success.GarveroDetailResult -> {}
                    is UiResult.Success.AvailableKocokanDatesResult -> {}
                    is UiResult.Success.CasAllAddressesResult -> {}
                    is UiResult.Success.CreatePaymentResult -> {}
                    is UiResult.Success.OrderItemTrackingHistoryResult -> {}
                    is UiResult.Success.PaymentInfoResult -> {}
                    is UiResult.Success.ProductDetailResult -> {}
                    is UiResult.Success.SequenceDateResult -> {}
                    null -> {}
                }
            }
            1 -> {
                val fragment = this.fragment as ContactAddMemberFragment
                // A null value fails this non-null cast.
                val newPendingMembers = value as List<*>
                fragment.pendingMemberCount = newPendingMembers.size
                val toolbar = fragment.binding.toolbar
                // The search view is shown only while at least one member is pending. For an empty
                // list it is hidden, and the count becomes 0.
                toolbar.setShowSearchView(newPendingMembers.isNotEmpty())
                toolbar.setSubtitle(null)
            }
            2 -> {
                val fragment = this.fragment as IndividualPaymentFragment
                val uiModel = value as IndividualPaymentUiModel
                // The context is null when the fragment is not attached. In that case the list
                // setup is skipped, but the total text and the tracked event below still run.
                val context = fragment.context
                if (context != null) {
                    val recycler = fragment.binding.individualPaymentList
                    recycler.layoutManager = LinearLayoutManager(context)
                    val drawable = androidx.core.content.res.ResourcesCompat.getDrawable(recycler.resources, com.ixtefen.ruma.R.drawable.item_gray_divider, null)
                    // Checking existing decorations keeps repeated emissions from stacking more
                    // dividers. A divider is added only when the drawable resolves and no
                    // DividerDecoration is present yet.
                    if (drawable != null && (0 until recycler.itemDecorationCount).none { recycler.getItemDecorationAt(it) is DividerDecoration }) {
                        recycler.addItemDecoration(DividerDecoration(drawable))
                    }
                    // Each emission replaces the layout manager and the adapter, rebuilding the
                    // list from individualPaymentArgs.
                    recycler.adapter = PaymentDetailsAdapter(uiModel.individualPaymentArgs, context)
                }
                // The total reads as the payment, a slash, then the per-month label.
                fragment.binding.totalPrice.text = "${uiModel.totalPayment}/${fragment.getString(R.string.amount_month)}"
                // The event is tracked on every emission, even when the list was not bound.
                fragment.paymentRepository.trackEvent(Event("GarveroMemberInstallmentLoaded"))
            }
            else -> {
                val fragment = this.fragment as MapFragment
                // the element type is erased at runtime; the adapter takes the list as is
                val places = value as List<Nothing>?
                val adapter = fragment.placeListAdapter
                // A null list leaves the adapter's current places as they are. The recycler is
                // still shown and the search hint still hidden.
                if (places != null) {
                    adapter.places = places
                    adapter.notifyDataSetChanged()
                }
                fragment.binding.placeRecycler.visibility = View.VISIBLE
                fragment.setVisibilityForSearchHint(false)
            }
        }
    }
}
