/*
 * Row view holder for general daily content cards. Each bind fills the title, creator, share count
 * and preview, and shows the play icon only for video. When the card is interactive, bind also
 * attaches debounced handlers for the card, the share button and the creator name.
 */
package dailycontent

import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.dailycontent2.ContentShareCardBinding
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.dailycontent.presentation.dashboard.list.ContentBookmarkListener
import id.belvotra.dailycontent.presentation.dashboard.list.ContentOpenListener
import id.belvotra.dailycontent.presentation.dashboard.list.ContentShareListener
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.DebouncedClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xdaily_content.R

class ContentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.xdaily_content_item_content, parent, false)
) {
    /** Shows [content] on the share card; taps open it, share it or open its creator's profile. */
    fun bind(content: DailyContent, listener: DailyContentListener, isInteractive: Boolean) {
        val binding = ContentShareCardBinding.bind(itemView)
        binding.txtContentTitle.text = content.title
        binding.txtContentCreator.text = content.creatorName
        // The count is substituted into the xdaily_content_share_count format string, resolved
        // from the item view's context.
        binding.txtShareCounter.text = itemView.context.getString(R.string.xdaily_content_share_count, content.shareCount)
        binding.imgPreview.loadImageUrl(content.imageUrl)
        // Setting isVisible to false makes the icon GONE, so non-video items leave no gap for it.
        binding.imgPlayIcon.isVisible = content.mediaType == DailyContent.DailyContentMediaType.VIDEO
        // A card that is not interactive only shows its content.
        if (!isInteractive) return
        itemView.setOnClickListener(DebouncedClickListener(600L, ContentOpenListener(listener, content)))
        binding.btnShareDaily.setOnClickListener(DebouncedClickListener(600L, ContentShareListener(listener, content)))
        // Taps on the creator name go to ContentBookmarkListener, with the same 600 ms debounce as
        // the other two targets.
        binding.txtContentCreator.setOnClickListener(DebouncedClickListener(600L, ContentBookmarkListener(listener, content)))
    }
}
