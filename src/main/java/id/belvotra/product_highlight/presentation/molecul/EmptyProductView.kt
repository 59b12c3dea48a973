/*
 * Inflates the empty-product layout straight into this vertical, centered container and binds it
 * once without keeping the binding.
 */
package id.belvotra.product_highlight.presentation.molecul

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.velrario.bindings.ProductItemBinding
import id.belvotra.product_highlight.R
import id.belvotra.ui.R as UiR

/**
 * Vertical, centered view that shows the empty product layout.
 */
class EmptyProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {

        ProductItemBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.product_view_empty, this, true)
        )

        // Horizontal padding comes from the 28sdp dimension; the top and bottom padding stay at
        // zero.
        val padding = resources.getDimensionPixelSize(UiR.dimen._28sdp)
        setPadding(padding, 0, padding, 0)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

}
