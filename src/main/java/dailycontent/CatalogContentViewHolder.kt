/*
 * Row view holder for catalog items in the daily content list. It inflates the catalog item layout
 * once, when the holder is created. Each bind fills the title, share count and preview image. If
 * the card is interactive, bind then routes card, see-button and share taps to listeners built
 * from the DailyContentListener and the content.
 */
package dailycontent

import android.view.LayoutInflater
import app.dailycontent2.ContentSeeShareBinding
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.dailycontent.presentation.dashboard.list.CatalogOpenAltListener
import id.belvotra.dailycontent.presentation.dashboard.list.CatalogOpenListener
import id.belvotra.dailycontent.presentation.dashboard.list.CatalogShareListener
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.DebouncedClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xdaily_content.R

class CatalogContentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.xdaily_content_item_content_catalog, parent, false)
) {
    /** Shows the catalog [content]; the card and its see button open it, the share button shares it. */
    fun bind(content: DailyContent, listener: DailyContentListener, isInteractive: Boolean) {
        // The binding is recreated from itemView on every bind instead of being kept as a field.
        val binding = ContentSeeShareBinding.bind(itemView)
        binding.txtContentTitle.text = content.title
        binding.txtShareCounter.text = itemView.context.getString(R.string.xdaily_content_share_count, content.shareCount)
        binding.imgPreview.loadImageUrl(content.imageUrl)
        // A card that is not interactive only shows its content.
        if (!isInteractive) return
        // Each click is wrapped in a 600 ms DebouncedClickListener. The card and the see button
        // use two distinct open listeners.
        itemView.setOnClickListener(DebouncedClickListener(600L, CatalogOpenListener(listener, content)))
        binding.btnSee.setOnClickListener(DebouncedClickListener(600L, CatalogOpenAltListener(listener, content)))
        binding.btnShareDaily.setOnClickListener(DebouncedClickListener(600L, CatalogShareListener(listener, content)))
    }
}
