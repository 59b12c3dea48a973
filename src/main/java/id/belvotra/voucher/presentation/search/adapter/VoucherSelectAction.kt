/*
 * Click action that hands its voucher to the listener's onVoucherSelected; the adapter wraps it in
 * a debounced listener for the row.
 */
package id.belvotra.voucher.presentation.search.adapter

import android.view.View
import id.belvotra.voucher.domain.models.Voucher
import app.voucher.ui.VoucherViewHolder

internal class VoucherSelectAction(
    private val listener: VoucherViewHolder.VoucherClickListener,
    private val voucher: Voucher
) : (View) -> Unit {

    override fun invoke(v: View) {
        listener.onVoucherSelected(voucher)
    }
}
