package listener

import id.belvotra.xmission.domain.model.wamission.YoutubeVideoModel
import wamessage.WaMessageButton

/** What the WA message list's rows call on their screen: a template or the video card was tapped. */
interface WaMessageListener {
    fun onItemClick(template: WaMessageButton)

    fun onVideoClick(video: YoutubeVideoModel)
}
