/*
 * Shows vouchers in a RecyclerView, with a one-row empty layout when there is nothing to show.
 * submitList swaps a null or empty list for a list holding a single null. getItemViewType maps
 * that lone null to type 0 and everything else to type 1, and onCreateViewHolder and
 * onBindViewHolder pick the empty or voucher layout by that type. Taps on a voucher row and its
 * use button reach the listener through debounced actions.
 */
package id.belvotra.voucher.presentation.search.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.voucher.ui2.EmptyVoucherBinding
import app.voucher.ui2.VoucherItemBinding
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.voucher.R
import id.belvotra.voucher.domain.models.Voucher
import kotlin.text.isBlank
import app.util.AppUtils
import extensions.showIf
import app.voucher.ui.VoucherDiffCallback
import app.voucher.ui.VoucherViewHolder

class VoucherAdapter(
    private val listener: VoucherViewHolder.VoucherClickListener,
    private val showUseButton: Boolean,
) : ListAdapter<Voucher?, VoucherViewHolder>(VoucherDiffCallback()) {

    override fun submitList(list: List<Voucher?>?) {
        when {

            // Example: submitList(emptyList()) or submitList(null) makes currentList [null], so
            // one empty-state row is shown.
            list.isNullOrEmpty() -> super.submitList(placeholderList)
            else -> super.submitList(list)
        }
    }

    /**
     * The single null entry is the empty-state marker that getItemViewType checks for.
     */
    private val placeholderList: List<Voucher?> = listOf(null)

    override fun getItemViewType(position: Int): Int {
        //0 means empty
        //1 means normal voucher

        //if list is empty "currentList" will return size of 1
        if (currentList.size == 1 && currentList[position] == null) return 0
        return 1
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            EmptyVoucherBinding.bind(holder.itemView)
        } else {
            // Type 1 is every row except the lone null placeholder; the !! requires each such item
            // to be non-null.
            val voucher = currentList[position]!!

            with(VoucherItemBinding.bind(holder.itemView)) {

                // An invalid or empty image URL falls back to the default banner drawable instead
                // of loading anything.
                if (URLUtil.isValidUrl(voucher.imageUrl)) {
                    ivVoucherBanner.loadImageUrl(
                        voucher.imageUrl,
                        placeholder = R.drawable.voucher_ic_default_voucher_banner_vector
                    )
                } else {
                    ivVoucherBanner.setImageResource(R.drawable.voucher_ic_default_voucher_banner_vector)
                }

                // Each branch sets visibility and maxLines explicitly because recycled views keep
                // the values from the row they showed before; a blank code hides the code view and
                // lets the description use two lines.
                if (voucher.code.isNotBlank()) {
                    tvVoucherCode.visibility = View.VISIBLE
                    tvVoucherCode.text = voucher.code.uppercase()
                    tvVoucherDesc.maxLines = 1
                } else {
                    tvVoucherCode.visibility = View.GONE
                    tvVoucherDesc.maxLines = 2
                }

                val endTime = voucher.endTime
                // The dot and expiry text are hidden both when endTime is null and when it formats
                // to a blank string.
                if (endTime != null) {
                    val formattedTime = AppUtils.toDateStringTz(endTime)
                    if (formattedTime.isBlank()) {
                        viewDot.visibility = View.GONE
                        tvExpiredDate.visibility = View.GONE
                    } else {
                        viewDot.visibility = View.VISIBLE
                        tvExpiredDate.visibility = View.VISIBLE
                        tvExpiredDate.text = root.context.getString(
                            R.string.voucher_text_item_expired_date,
                            formattedTime
                        )
                    }
                } else {
                    viewDot.visibility = View.GONE
                    tvExpiredDate.visibility = View.GONE
                }

                tvVoucherDesc.text = voucher.highlight

                tvBtnDetail.paint.apply {
                    //underline
                    isUnderlineText = true
                }


                root
                    .setOnClickListener(
                        DebouncedClickListener(600L, VoucherSelectAction(listener, voucher))
                    )

                // showUseButton comes from the constructor, so the same flag goes to showIf for
                // every voucher row.
                btnUseVoucher.showIf(showUseButton)
                btnUseVoucher
                    .setOnClickListener(
                        DebouncedClickListener(600L, VoucherUseAction(listener, voucher))
                    )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val layoutId = if (viewType == 1) {
            R.layout.voucher_item_voucher
        } else {
            R.layout.voucher_item_empty_voucher
        }

        // parent must be a RecyclerView; any other ViewGroup fails this cast.
        return VoucherViewHolder(parent as RecyclerView, layoutId)
    }
}
