package listener

import id.belvotra.xmission.domain.model.wamission.YoutubeVideoModel
import wamessage.WaMessageButton

/** The WA message screen as its rows' listener: a tapped template is shared, a tapped video card plays. */
interface WaMessageActionListener : WaMessageListener {
    fun showWaTemplate(data: WaMessageButton)

    fun playYoutubeVideo(data: YoutubeVideoModel)

    override fun onItemClick(template: WaMessageButton) = showWaTemplate(template)

    override fun onVideoClick(video: YoutubeVideoModel) = playYoutubeVideo(video)
}
