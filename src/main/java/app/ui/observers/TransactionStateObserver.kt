/*
 * For kind 0 it renders the balance fragment's transaction data from MutationState. A
 * BelvotraBalanceMutation success hides the error view, writes three formatted balances and
 * replaces the transaction list, while an Error shows the error view and arms the retry button.
 * Idle and MonthDorneDor are ignored, and other kinds pass a Boolean to a MapFragment helper.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import app.balance.MutationState
import currency.CurrencyFormatter
import id.belvotra.mapanbalance.page.BelvotraBalanceFragment
import id.belvotra.profile.page.map.fragment.MapFragment
import id.belvotra.ui.base.BaseViewBindingFragment

class TransactionStateObserver(val fragment: BaseViewBindingFragment<*>, val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val f = fragment as BelvotraBalanceFragment
                val state = value as MutationState
                when (state) {
                    is MutationState.Idle -> {}

                    is MutationState.Success.BelvotraBalanceMutation -> {
                        f.setErrorVisibility(false)
                        // transactionRv must already hold a TransactionHistoryAdapter before the
                        // first success, otherwise the cast below throws.
                        val data = state.value
                        f.binding.amountBalance.text = CurrencyFormatter.format(data.data.account.balanceCurrent.toDouble())
                        f.binding.withdrawPrice.text = CurrencyFormatter.format(data.data.account.balanceEnd.toDouble())
                        f.binding.incomePrice.text = CurrencyFormatter.format(data.data.account.balanceStart.toDouble())
                        (f.binding.transactionRv.adapter as TransactionHistoryAdapter).submitList(data.data.mutations)
                    }

                    is MutationState.Error -> {
                        f.setErrorVisibility(true)
                        // setOnClickListener replaces any earlier listener, so repeated errors
                        // still leave a single retry action.
                        f.binding.tryAgainButton.setOnClickListener {
                            f.refreshTransactionList()
                        }
                    }

                    is MutationState.Success.MonthDorneDor -> {}
                }
            }

            else -> MapFragment.onPoiServiceUnavailable(fragment as MapFragment, value as Boolean)
        }
    }
}
