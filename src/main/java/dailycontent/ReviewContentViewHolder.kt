/*
 * Row view holder for review items in the daily content list. Each bind shows the title, share
 * count, preview and the creator name in the link-to-product text. When the card is interactive,
 * bind also attaches 600 ms debounced listeners for the card, that text and the share button.
 */
package dailycontent

import android.view.LayoutInflater
import app.dailycontent2.ContentLinkProductBinding
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.dailycontent.presentation.dashboard.list.ReviewLikeListener
import id.belvotra.dailycontent.presentation.dashboard.list.ReviewOpenListener
import id.belvotra.dailycontent.presentation.dashboard.list.ReviewShareListener
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.DebouncedClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xdaily_content.R

class ReviewContentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.xdaily_content_item_content_review, parent, false)
) {
    /** Shows the review [content]; taps open it, share it or open the reviewed product. */
    fun bind(content: DailyContent, listener: DailyContentListener, isInteractive: Boolean) {
        val binding = ContentLinkProductBinding.bind(itemView)
        binding.txtContentTitle.text = content.title
        // The link-to-product text view is filled with the content's creatorName.
        binding.txtContentLinkToProduct.text = content.creatorName
        binding.txtShareCounter.text = itemView.context.getString(R.string.xdaily_content_share_count, content.shareCount)
        binding.imgPreview.loadImageUrl(content.imageUrl)
        // A card that is not interactive only shows its content.
        if (!isInteractive) return
        itemView.setOnClickListener(DebouncedClickListener(600L, ReviewOpenListener(listener, content)))
        // Tapping the link-to-product text goes to ReviewLikeListener, built from the same
        // listener and content as the other two.
        binding.txtContentLinkToProduct.setOnClickListener(DebouncedClickListener(600L, ReviewLikeListener(listener, content)))
        binding.btnShareDaily.setOnClickListener(DebouncedClickListener(600L, ReviewShareListener(listener, content)))
    }
}
