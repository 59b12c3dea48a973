/*
 * Binds one video banner. It loads the background and overlay images from their URLs, fills in the
 * title and body text, and forwards clicks on the clickable view to the listener's onVideoClick
 * with the bound model.
 */
package id.belvotra.xmission.presentation.wamessage.viewholder

import app.mission.binding.CourseItemBinding
import app.ui.holder.BaseViewHolder
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.xmission.domain.model.wamission.YoutubeVideoModel
import listener.WaMessageListener

class YoutubeVideoBannerVH(
    val binding: CourseItemBinding
) : BaseViewHolder<YoutubeVideoModel, CourseItemBinding, WaMessageListener?>(binding) {
    override fun bind(
        data: YoutubeVideoModel,
        listener: WaMessageListener?
    ) {
        with(binding) {
            bannerBackground.loadImageUrl(data.backgroundImage)
            imageViewOverlay.loadImageUrl(data.imageOverlay)

            textViewTitle.text = data.title
            textViewBodyText.text = data.bodyText
            // ignores repeated clicks within 600 ms
            clickableView.setOnClickListener(
                DebouncedClickListener(600L) {
                    // A null listener makes the click a no-op.
                    listener?.onVideoClick(data)
                }
            )
        }
    }
}
