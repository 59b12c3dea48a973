/*
 * Tells RecyclerView's list differ how to match and compare Voucher items.
 */
package app.voucher.ui

import androidx.recyclerview.widget.DiffUtil
import id.belvotra.voucher.domain.models.Voucher

/**
 * areContentsTheSame compares with ==, while areItemsTheSame matches on id alone.
 */
class VoucherDiffCallback: DiffUtil.ItemCallback<Voucher>() {
    /**
     * DiffUtil runs this only for items already matched by id, and a false result triggers a
     * rebind.
     */
    override fun areContentsTheSame(
        oldItem: Voucher,
        newItem: Voucher
    ) = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: Voucher,
        newItem: Voucher
    ) = oldItem.id == newItem.id
}
