/*
 * Shows a rupiah balance in a rounded outlined box and switches between a normal state and a
 * reload state. setBalance picks the text, the trailing icon and the tap handler from the sign of
 * the value, so onClickView and onClickRetry must be assigned before it runs.
 */
package id.belvotra.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding6.BalanceBinding
import id.belvotra.ui.R
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import java.text.NumberFormat

class BelvotraBalanceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding: BalanceBinding = BalanceBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The lambda is passed by value inside setBalance, so reassigning it later has no effect until
     * setBalance runs again.
     */
    var onClickView: (View) -> Unit
    var onClickRetry: (View) -> Unit

    private var balance: Int = 0

    init {
        with(binding) {
            root.setBackgroundResource(R.drawable.bg_rounded_grey_outline_white_filled)
        }

        onClickView = { }
        onClickRetry = { }
    }

    fun setBalance(balance: Int) {
        // A negative value means the load failed: the stored balance stays unchanged and a tap
        // goes to onClickRetry.
        if (balance < 0) {
            binding.balance.text = context.getString(R.string.reload)
            binding.balance.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_failed_try_again_vector, 0
            )
            binding.root.setOnClickListener(DebouncedClickListener(600L, onClickRetry))
            return
        }

        this.balance = balance
        // This uses the default locale's grouping, so 150000 becomes Rp150,000 under US English.
        val numberFormat = NumberFormat.getNumberInstance()
        numberFormat.maximumFractionDigits = 0 //0 decimal places

        with(binding) {
            this.balance.text = "Rp${numberFormat.format(this@BelvotraBalanceView.balance)}"
            this.balance.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            root.setOnClickListener(DebouncedClickListener(600L, onClickView))
        }
    }
}
