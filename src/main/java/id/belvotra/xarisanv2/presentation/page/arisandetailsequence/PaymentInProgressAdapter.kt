/*
 * A RecyclerView adapter for the in-progress payment row, driven entirely by state. Loading shows
 * no row. Idle shows a progress indicator, and an error shows a retry button that calls
 * retryRequest. A PaymentInfoResult shows the status label and one copyable view per payment
 * account. An owner assigns state and then notifies the adapter; the detail observer uses Loading
 * to hide the row.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailsequence

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.garvero.model.UiResult
import app.garvero.sequence.DividerMarginRunnable
import app.binding7.PaymentInProgressBinding
import garvero.SequenceStatus
import garvero.SequenceStatus.PaymentInProgressSequence
import garvero.SequenceStatusStyler
import com.ixtefen.ruma.R
import id.belvotra.ui.molecule.CopyContentView

class PaymentInProgressAdapter(
    private val onButtonHowToPayClicked: () -> Unit,
    private val retryRequest: () -> Unit
) : RecyclerView.Adapter<PaymentInProgressAdapter.PaymentInfoViewHolder>() {

    /**
     * getItemCount reads this value too, so switching to or from Loading adds or removes the row
     * once the adapter is notified.
     */
    var state: UiResult = UiResult.Loading

    inner class PaymentInfoViewHolder(val binding: PaymentInProgressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentInfoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_item_payment_inprogress, parent, false)
        val binding = PaymentInProgressBinding.bind(view)
        return PaymentInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentInfoViewHolder, position: Int) {
        // This is copied into a local val because a mutable property cannot be smart-cast. The
        // copy lets the success branch read state.value.
        val state = this@PaymentInProgressAdapter.state
        val binding = holder.binding

        // All three parts are hidden first because a reused holder may still show an earlier
        // state. Each branch then shows only its own parts.
        binding.groupPaymentInProgress.visibility = View.GONE
        binding.progressGetPaymentInfo.visibility = View.GONE
        binding.retryGetPaymentInfo.visibility = View.GONE
        // The Loading branch is empty because getItemCount returns 0 for Loading, so no row is
        // bound in that state.
        when(state) {
            is UiResult.Loading -> {}
            is UiResult.Idle -> {
                // INVISIBLE, unlike GONE, keeps the group's layout space while the spinner or
                // retry button is shown.
                binding.groupPaymentInProgress.visibility = View.INVISIBLE
                binding.progressGetPaymentInfo.visibility = View.VISIBLE
            }
            is UiResult.ErrorResult -> {
                binding.groupPaymentInProgress.visibility = View.INVISIBLE
                binding.retryGetPaymentInfo.visibility = View.VISIBLE
                binding.retryGetPaymentInfo.setOnClickListener { retryRequest.invoke() }
            }
            is UiResult.Success.PaymentInfoResult -> {
                binding.groupPaymentInProgress.visibility = View.VISIBLE
                SequenceStatusStyler.applyStyle(
                    binding.tvSequenceStatusValue,
                    PaymentInProgressSequence
                )
                SequenceStatus.applyLabel(binding.tvSequenceStatusValue, PaymentInProgressSequence)
                // Views from earlier binds are removed first, so rebinding with two accounts still
                // shows two views, not four.
                binding.linearLayoutPaymentAccountsWrapper.removeAllViews()
                state.value.paymentAccounts.forEach {
                    val context = binding.root.context
                    val paymentMethodImage = state.value.paymentMethodImage
                    // Each account gets its own view, created in a context wrapped with the
                    // AppThemeMaterial style. Its state copy sets the method image URL as the
                    // leading icon, the account text as the title and the account value as the
                    // content.
                    val customView = CopyContentView(ContextThemeWrapper(context, R.style.AppThemeMaterial), null)
                    val param = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    customView.layoutParams = param
                    customView.setBackgroundResource(R.drawable.bg_rounded_blue_outline)
                    customView.setState { current ->
                        current.copy(
                            leadingIconImageSource = CopyContentView.CopyContentViewState.LeadingIconImageSource.Url(paymentMethodImage),
                            title = it.text,
                            content = it.value
                        )
                    }
                    // copies the shown payment code to the clipboard
                    customView.setButtonActionOnClick { content ->
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The copied content string serves as both the clip label and the clip
                        // text.
                        clipboard.setPrimaryClip(ClipData.newPlainText(content.content, content.content))
                    }
                    binding.linearLayoutPaymentAccountsWrapper.addView(customView)
                    // Posting queues the runnable on the wrapper, so it runs after the addView
                    // call has returned.
                    binding.linearLayoutPaymentAccountsWrapper.post(
                        DividerMarginRunnable(0, customView)
                    )
                }

                // The how-to-pay listener is attached only in this branch, once payment info has
                // loaded.
                binding.paymentMethodLabel2.setOnClickListener { onButtonHowToPayClicked() }

            }
            is UiResult.Success.AvailableKocokanDatesResult,
            is UiResult.Success.GarveroDetailResult, is UiResult.Success.SequenceDateResult -> {}
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        // The check uses equality against Loading. Every other state, including Idle and errors,
        // gives exactly one row.
        return if(state == UiResult.Loading) 0 else 1
    }
}
