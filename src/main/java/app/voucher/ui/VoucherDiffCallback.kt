package app.voucher.ui

import androidx.recyclerview.widget.o_2
import id.belvotra.voucher.domain.models.Voucher

/**
 * a compares with ==, while b matches on id alone.
 */
class VoucherDiffCallback: o_2.e_2<Voucher>() {
    override fun a(
        oldItem: Voucher,
        newItem: Voucher
    ) = oldItem == newItem

    override fun b(
        oldItem: Voucher,
        newItem: Voucher
    ) = oldItem.id == newItem.id
}
