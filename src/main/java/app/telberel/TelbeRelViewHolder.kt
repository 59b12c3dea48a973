/*
 * Renders one redeem-point history entry: the name, the points with thousand separators, an HTML
 * estimate line, the invoice number, the formatted date, and a status badge whose text, color and
 * background depend on RedeemStatus. setButtonStyle applies one badge style, and bind picks it per
 * status. Only Berhasil shows the detail button and gets a click listener, which hands the item to
 * RedeemDetailClickListener.
 */
package app.telberel

import android.text.Html
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.binding.PointItemBinding
import app.util.AppUtils.Companion.formatLongDate
import formatting.toThousandSeparator
import app.redeem2.RedeemStatus
import app.telberel.RedeemDetailClickListener
import app.ui.holder.BaseViewHolder
import app.logging.NullCheckAndViewHelpers
import com.ixtefen.ruma.xmapanpoint.R
import id.belvotra.xmapanpoint.domain.model.telberel.RedeemPointHistoryModel
import java.util.Date

class TelbeRelViewHolder(private val binding: PointItemBinding) :
    BaseViewHolder<Any?, PointItemBinding, Any?>(binding) {

    private fun setButtonStyle(
        @ColorRes textColor: Int,
        @DrawableRes background: Int,
        @StringRes text: Int? = null,
        invoice: String? = null
    ) {
        binding.btnItemPointStatus.apply {
            // A string resource wins when it is given; otherwise the invoice text is used, and
            // with neither, null is passed to setText.
            setText(text?.let { this@TelbeRelViewHolder.context.getString(text) } ?: invoice)
            setTextColor(androidx.core.content.ContextCompat.getColor(this@TelbeRelViewHolder.context, textColor))
            this.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this@TelbeRelViewHolder.context, background)
        }
    }

    override fun bind(data: Any?, payload: Any?) {
        val telbeRelItem = data as RedeemPointHistoryModel
        // Visibility is reset on every bind, so a recycled row that showed Berhasil hides the
        // button again for other statuses.
        NullCheckAndViewHelpers.setVisibleOrGone(binding.btnSeeDetail, telbeRelItem.status is RedeemStatus.Berhasil)
        binding.apply {
            tvItemPointName.text = telbeRelItem.rewardName
            tvItemChangePoint.text = context.getString(
                R.string.xmapanpoint_text_total_amount_point,
                telbeRelItem.pointRedeemed.toThousandSeparator()
            )
            // Html.fromHtml parses the markup in the formatted estimate string; redemptionSla is
            // inserted as its toString text.
            tvItemPointEst.text = Html.fromHtml(
                context.getString(
                    R.string.xmapanpoint_text_redeem_process_est,
                    telbeRelItem.redemptionSla.toString()
                )
            )
            tvItemPointInvoice.text = telbeRelItem.redemptionNumber
            // redeemDate is treated as seconds and multiplied by 1000 into the milliseconds Date
            // expects, e.g. 1 becomes 1000 ms.
            tvItemChangePointDate.text = formatLongDate(Date(telbeRelItem.redeemDate * 1000))
            when (val status = telbeRelItem.status) {
                is RedeemStatus.Berhasil -> {
                    setButtonStyle(
                        textColor = com.ixtefen.ruma.R.color.white_base,
                        background = R.drawable.xmapanpoint_bg_filled_green,
                        text = R.string.xmapanpoint_text_success
                    )
                    // The listener holds this item, so a recycled row is rebound to its new data
                    // on each Berhasil bind.
                    btnSeeDetail.setOnClickListener(RedeemDetailClickListener(telbeRelItem))
                }

                is RedeemStatus.Diproses -> {
                    setButtonStyle(
                        textColor = com.ixtefen.ruma.R.color.green_shades_3,
                        background = R.drawable.xmapanpoint_bg_outline_green,
                        text = R.string.xmapanpoint_text_process
                    )
                }

                is RedeemStatus.Gagal -> {
                    setButtonStyle(
                        textColor = com.ixtefen.ruma.R.color.white_base,
                        background = R.drawable.xmapanpoint_bg_filled_red,
                        text = R.string.xmapanpoint_text_failed
                    )
                }

                is RedeemStatus.Other -> {
                    // Other has no fixed label, so its own status.text goes through the invoice
                    // parameter on a gray background.
                    setButtonStyle(
                        textColor = com.ixtefen.ruma.R.color.white_base,
                        background = R.drawable.xmapanpoint_bg_filled_gray,
                        invoice = status.text
                    )
                }
            }
        }
    }
}
