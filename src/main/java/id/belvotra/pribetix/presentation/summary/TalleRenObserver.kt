/*
 * Turns each ApiResult emitted by SummaryViewModel into screen state on the activity's binding.
 * Loading shows the state view's loader. Failure shows the error with a retry that calls the
 * ViewModel again. Success compares this month's count with the previous one to choose a
 * SummaryChange carrying the displayed amount, icon and message. After any non-null result the
 * state view and the banner group are toggled so that exactly one of them is visible.
 */
package id.belvotra.pribetix.presentation.summary

import androidx.lifecycle.Observer
import databinding.LeaderTrxSummaryBinding
import id.belvotra.pribetix.R
import id.belvotra.ui.MsStateView
import kotlin.math.abs
import app.mapping.ApiResult
import textstyle.highlightRange
import app.talleren.TalleRenModel
import app.ui.listeners2.SummaryChange
import app.transaction.TalleRenUiModel
import app.logging.visible

/**
 * Holds the activity to reach its binding and ViewModel, so it is registered with that same
 * activity as lifecycle owner, as setupListener does.
 */
class TalleRenObserver(private val activity: SummaryActivity) : Observer<ApiResult<TalleRenModel>?> {
    override fun onChanged(result: ApiResult<TalleRenModel>?) {
        // A null emission is ignored and leaves both views as they were.
        if (result != null) {
            when (result) {
                is ApiResult.Loading -> {
                    (activity.binding as LeaderTrxSummaryBinding).stateView.setType(MsStateView.Type.LOADING)
                }
                is ApiResult.Success -> {
                    val data = result.data
                    // For example, trxCount 5 and prevTrxCount 8 give diff -3 and abs 3, which
                    // selects Decreased with the decrease message formatted with 3.
                    val diff = data.let { it.trxCount - it.prevTrxCount }
                    val abs = abs(diff)
                    // A zero count wins over the comparison: 0 against any previous count is
                    // reported as Equal with the zero message and no icon.
                    val summary = if (data.trxCount == 0) SummaryChange.Equal(
                        TalleRenUiModel(
                            amountTransaction = data.trxCount,
                            absoluteDiffTrx = abs,
                            trxStateResString = R.string.leader_trx_msg_zero,
                            trxStateResDrawable = null
                        )
                    )
                    else if (diff == 0)
                        // An unchanged nonzero count uses the equal message and icon, with abs at
                        // 0.
                        SummaryChange.Equal(
                            TalleRenUiModel(
                                amountTransaction = data.trxCount,
                                absoluteDiffTrx = abs,
                                trxStateResString = R.string.leader_trx_msg_equal,
                                trxStateResDrawable = R.drawable.leader_trx_ic_mark_equal
                            )
                        )
                    else if (diff > 0) SummaryChange.Increased(
                        TalleRenUiModel(
                            amountTransaction = data.trxCount,
                            absoluteDiffTrx = abs,
                            trxStateResString = R.string.leader_trx_msg_increase,
                            trxStateResDrawable = R.drawable.leader_trx_ic_mark_up
                        )
                    ) else SummaryChange.Decreased(
                        TalleRenUiModel(
                            amountTransaction = data.trxCount,
                            absoluteDiffTrx = abs,
                            trxStateResString = R.string.leader_trx_msg_decrease,
                            trxStateResDrawable = R.drawable.leader_trx_ic_mark_down
                        )
                    )
                    val binding = activity.binding as LeaderTrxSummaryBinding
                    val talleRen = summary.getSummary()
                    binding.trxBanner.setValue(
                        activity.getString(R.string.leader_trx_amount, talleRen.amountTransaction)
                    )
                    binding.trxBanner.setProgressIcon(talleRen.trxStateResDrawable)
                    // Only these two messages take the difference as a format argument, while the
                    // Equal strings are read unformatted.
                    if (summary is SummaryChange.Increased || summary is SummaryChange.Decreased) {
                        val message = activity.getString(talleRen.trxStateResString, talleRen.absoluteDiffTrx)
                        // Highlight the part of the message from its first to its last digit
                        highlightRange(
                            binding.trxBanner.descTextView,
                            message,
                            message.indexOfFirst { it.isDigit() },
                            message.indexOfLast { it.isDigit() } + 1
                        )
                    } else if (summary is SummaryChange.Equal) {
                        // The Equal case uses a fixed character range, 12 up to 23, rather than
                        // one computed from the text.
                        highlightRange(
                            binding.trxBanner.descTextView,
                            activity.getString(talleRen.trxStateResString),
                            12,
                            23
                        )
                    }
                }
                is ApiResult.Failure -> {
                    (activity.binding as LeaderTrxSummaryBinding).stateView.apply {
                        showError(result.throwable)
                        setOnRetryCallback {
                            // Retrying re-enters the ViewModel fetch, whose new emissions arrive
                            // through this same observer.
                            activity.viewModel.getCurrentMonthTalleRen()
                        }
                    }
                }
            }
            val binding = activity.binding as LeaderTrxSummaryBinding
            // Loading and Failure keep the state view shown and the banners hidden; only Success
            // swaps them.
            binding.stateView.visible(result !is ApiResult.Success)
            binding.groupBanner.visible(result is ApiResult.Success)
        }
    }
}
