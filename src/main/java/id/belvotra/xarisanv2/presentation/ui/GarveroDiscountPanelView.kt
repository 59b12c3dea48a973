/*
 * Shows one discount row whose look depends on a DiscountState. setup() picks the background,
 * title, description and value for a used voucher or a product bonus, or it hides the row. The
 * layout is inflated into this view through a lazy binding.
 */
package id.belvotra.xarisanv2.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.VoucherBinding

class GarveroDiscountPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: VoucherBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.xarisanv2_discount_panel_view, this, true)
        VoucherBinding.bind(this)
    }

    /**
     * Reading binding.root here triggers the lazy inflation, so the padding (8sdp on the sides,
     * 4sdp on top and bottom) is on the root before any setup() call.
     */
    init {
        val horizontalPadding = resources.getDimensionPixelSize(com.ixtefen.ruma.R.dimen._8sdp)
        val verticalPadding = resources.getDimensionPixelSize(com.ixtefen.ruma.R.dimen._4sdp)
        binding.root.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    fun setup(type: DiscountState) {
        when (type) {
            is DiscountState.UsedState -> {
                with(binding.root) {
                    visibility = View.VISIBLE
                    background = AppCompatResources.getDrawable(context, R.drawable.xarisanv2_bg_rounded_4_blue)
                    // Half transparency marks a used voucher. The bonus branch sets the alpha back
                    // to 255, so its background is fully opaque.
                    background.alpha = 128
                }
                binding.voucherTitle.text = type.title ?: resources.getString(R.string.xarisanv2_voucher_used)
                // A null subtitle falls back to the sequence text, so UsedState(3, amount) formats
                // xarisanv2_deduction_at_sequence with 3.
                binding.voucherDescription.text = type.subtitle ?: resources.getString(R.string.xarisanv2_deduction_at_sequence, type.sequence)
                binding.voucherValue.text = type.text
            }
            is DiscountState.BonusState -> {
                with(binding.root) {
                    visibility = View.VISIBLE
                    background = AppCompatResources.getDrawable(context, R.drawable.xarisanv2_bg_green_rounded_25)
                    background.alpha = 255
                }
                binding.voucherTitle.text = type.title ?: resources.getString(R.string.xarisanv2_bonus_from_product)
                binding.voucherDescription.text = type.subtitle ?: resources.getString(R.string.xarisanv2_deduction_from_product)
                binding.voucherValue.text = type.text
            }
            is DiscountState.HiddenState -> binding.root.visibility = View.GONE
        }
    }

    /**
     * Each state carries the text for voucherValue, optional title and subtitle overrides, and a
     * sequence that only the UsedState description fallback reads.
     */
    sealed class DiscountState(
        val text: String,
        val title: String?,
        val subtitle: String?,
        val sequence: Int
    ) {
        class UsedState : DiscountState {
            /**
             * In the short form the stage becomes the sequence and the amount becomes the
             * displayed text, with both overrides null.
             */
            constructor(installmentStage: Int, finalInstallment: String) : super(finalInstallment, null, null, installmentStage)

            constructor(it: String, ite: Int, title: String?, subtitle: String?) : super(it, title, subtitle, ite)
        }

        class BonusState : DiscountState {
            constructor(installmentStage: Int, bonusAmount: String) : super(bonusAmount, null, null, installmentStage)

            constructor(it: String, ite: Int, title: String?, subtitle: String?) : super(it, title, subtitle, ite)
        }

        /**
         * Holds empty text and sequence 0. setup() only hides the root and leaves the old texts in
         * the views.
         */
        class HiddenState : DiscountState("", null, null, 0)
    }
}
