/*
 * Shows one installment row by inflating its layout into this ConstraintLayout and exposing
 * setters for the amount text and the label text.
 */
package id.belvotra.xarisanv2.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.InstallmentItemBinding

internal class ProductInstallmentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * With attachToRoot true, inflate returns this row itself, so the binding is made against the
     * row.
     */
    private val binding = InstallmentItemBinding.bind(
        LayoutInflater.from(
            context
        ).inflate(R.layout.xarisanv2_item_individual_product_installment, this, true)
    )

    fun setInstallmentAmount(text: String) {
        // Both setters trim leading and trailing whitespace before display, so "  abc " shows as
        // "abc".
        binding.txtInstallmentAmount.text = text.trim()
    }

    fun setInstallmentText(text: String) {
        binding.txtInstallment.text = text.trim()
    }
}
