package adapter

import id.belvotra.xmission.domain.model.wamission.YoutubeVideoModel
import viewholder.DiscussionViewHolderFactory

/** The view types of the WA message list; the video card calls its visit before naming its layout. */
interface TypeFactory : DiscussionViewHolderFactory {
    fun type(youtubeVideoModel: YoutubeVideoModel)
}
