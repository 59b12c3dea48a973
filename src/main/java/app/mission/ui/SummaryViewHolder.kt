/*
 * View holder that fills the header and sub-header text views from a SummaryItem's title and
 * subtitle, ignoring any payload.
 */
package app.mission.ui

import app.mission.binding.HeaderBinding
import app.ui.holder.BaseViewHolder
import summary.SummaryItem

class SummaryViewHolder(
    val binding: HeaderBinding,
) : BaseViewHolder<SummaryItem, HeaderBinding, Any?>(binding) {

    override fun bind(data: SummaryItem, payload: Any?) {
        binding.tvHeader.text = data.title
        binding.tvSubHeader.text = data.subtitle
    }
}
