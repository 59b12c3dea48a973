/*
 * Shows a voucher entry in one of four states inside a ConstraintLayout. setState drives
 * everything: it toggles the visibility groups, picks the background type on bgView and fills the
 * texts through setHaveVoucherContent. The binding is inflated into this layout before init runs,
 * and init then reads the dismissible flag from XML once. setActionListener wires debounced
 * callbacks for the row and the dismiss icon.
 */
package id.belvotra.voucher.presentation.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import callback.ActionCallbacks
import app.voucher.ui2.VoucherUiVoucherViewBinding
import id.belvotra.ui.utils.ClickUtils
import id.belvotra.voucher.R
import kotlin.jvm.JvmOverloads

class VoucherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    sealed class ViewState {

        object HiddenState : ViewState()

        data class Loading(val content: Content) : ViewState()

        data class VoucherApplied(val content: Content) : ViewState()

        data class VoucherNotApplicable(val content: Content) : ViewState()
    }

    data class Content(val voucherCode: String, val description: String)

    /**
     * Comes from the voucher_dismissible attribute, defaults to false, and cannot change after
     * construction.
     */
    private val dismissible: Boolean
    private val binding: VoucherUiVoucherViewBinding = VoucherUiVoucherViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        val styles = context.theme.obtainStyledAttributes(attrs, R.styleable.VoucherView, 0, 0)
        dismissible = styles.getBoolean(R.styleable.VoucherView_voucher_dismissible, false)
        // The TypedArray must be recycled once read.
        styles.recycle()
    }

    private fun setHaveVoucherContent(content: Content) {
        // A blank code such as "  " gives an empty title instead of a formatted one.
        binding.titleTv.text = if (content.voucherCode.isNotBlank()) {
            context.getString(
                R.string.voucher_text_voucher_code,
                content.voucherCode
            )
        } else {
            ""
        }
        binding.descTv.text = content.description
        // The flag is OR-ed in, so repeated calls leave it set.
        binding.detailTv.paintFlags = binding.detailTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Calling this again replaces both earlier listeners.
     */
    fun setActionListener(listener: ActionCallbacks) {
        // Clicks are debounced with a 600 ms interval
        binding.root.setOnClickListener(ClickUtils.DebouncedClickListener(600L) { listener.onVoucherClick() })
        binding.dismissIconIv.setOnClickListener(
            ClickUtils.DebouncedClickListener(600L) {
                listener.onDismissClick()
            }
        )
    }

    fun setState(state: ViewState) {
        // Loading shows the spinner on top of the applied group, since only HiddenState hides that
        // group.
        binding.progressBar.isVisible = state is ViewState.Loading
        binding.groupNoVoucher.isVisible = state == ViewState.HiddenState
        binding.groupVoucherApplied.isVisible = state != ViewState.HiddenState

        // For example, a dismissible view in VoucherApplied shows the icon, but the same view in
        // Loading hides it.
        val dismissIconVisible = dismissible && state != ViewState.HiddenState && state !is ViewState.Loading
        binding.dismissIconIv.isVisible = dismissIconVisible

        when (state) {
            // HiddenState keeps whatever texts were last set; only the groups and background
            // change.
            ViewState.HiddenState -> {
                binding.bgView.setType(VoucherBackgroundView.BackgroundType.BlankType)
            }

            is ViewState.Loading -> {
                // Loading uses the same invalid background as VoucherNotApplicable.
                binding.bgView.setType(VoucherBackgroundView.BackgroundType.InvalidType)
                setHaveVoucherContent(state.content)
            }

            is ViewState.VoucherApplied -> {
                binding.bgView.setType(VoucherBackgroundView.BackgroundType.ValidType)
                setHaveVoucherContent(state.content)
            }

            is ViewState.VoucherNotApplicable -> {
                binding.bgView.setType(VoucherBackgroundView.BackgroundType.InvalidType)
                setHaveVoucherContent(state.content)
            }
        }
    }
}
