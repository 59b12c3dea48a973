/*
 * Binds one template item. It shows the item's text and makes only the icon report the item to the
 * listener when clicked.
 */
package id.belvotra.xmission.presentation.wamessage.viewholder

import app.mission.binding.WaMessageBinding
import app.ui.holder.BaseViewHolder
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import listener.WaMessageListener
import wamessage.WaMessageButton as WaMessageTemplate

class WaMessageTemplateVH(
    val binding: WaMessageBinding
) : BaseViewHolder<WaMessageTemplate, WaMessageBinding, WaMessageListener?>(binding) {
    override fun bind(
        data: WaMessageTemplate,
        listener: WaMessageListener?
    ) {
        // Each bind replaces the icon's listener, so a recycled holder reports its current data.
        with(binding) {
            tvWaMessage.setText(data.text)
            // ignores repeated clicks within 600 ms
            ivWaIcon.setOnClickListener(
                DebouncedClickListener(600L) {
                    // With a null listener the click is debounced but does nothing.
                    listener?.onItemClick(data)
                }
            )
        }
    }
}
