/*
 * Holds one inflated voucher item view and declares a listener for voucher selection and action
 * events.
 */
package app.voucher.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.voucher.domain.models.Voucher

class VoucherViewHolder(
    parent: RecyclerView,
    layout: Int,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layout, parent, false)
) {

    interface VoucherClickListener {
        fun onVoucherSelected(voucher: Voucher)
        fun onVoucherAction(voucher: Voucher)
    }
}
