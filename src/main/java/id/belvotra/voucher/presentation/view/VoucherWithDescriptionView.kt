/*
 * Builds a vertical LinearLayout that inflates its voucher description layout into itself, then
 * sets a white background and the same _14sdp padding on all four sides.
 */
package id.belvotra.voucher.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.voucher.ui2.VoucherDescriptionBinding
import id.belvotra.ui.R
import id.belvotra.voucher.R as VoucherR
import kotlin.jvm.JvmOverloads

class VoucherWithDescriptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(VoucherR.layout.voucher_ui_with_description_view, this)
        VoucherDescriptionBinding.bind(this)

        orientation = VERTICAL
        setBackgroundColor(context.resources.getColor(R.color.white_base))
        // getDimension returns a float that toInt truncates, e.g. 14.7 px becomes 14 px.
        setPadding(
            context.resources.getDimension(R.dimen._14sdp).toInt(),
            context.resources.getDimension(R.dimen._14sdp).toInt(),
            context.resources.getDimension(R.dimen._14sdp).toInt(),
            context.resources.getDimension(R.dimen._14sdp).toInt()
        )
    }
}
