/*
 * Builds the WA message list's rows, treating each view type as a layout resource id.
 * createViewHolder inflates that layout and hands it to the matching holder, and getItemViewType
 * gives the message template layout for every fetch-state item.
 */
package typefactory

import adapter.TypeFactory
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.fetch.FetchStateTypeAdapter
import app.mission.binding.CourseItemBinding
import app.mission.binding.TitleDescBinding
import app.mission.binding.WaMessageBinding
import app.ui.holder.BaseViewHolder
import com.ixtefen.ruma.xmission.R
import id.belvotra.xmission.domain.model.wamission.YoutubeVideoModel
import id.belvotra.xmission.presentation.wamessage.viewholder.WaMessageTemplateVH
import id.belvotra.xmission.presentation.wamessage.viewholder.YoutubeVideoBannerVH
import wamessage.WaMessageItem

/** The view holders of the WA message list; the view type is the row's layout. */
class WaMessageTypeFactory : TypeFactory {
    /**
     * This call records nothing and has no effect on the holders created.
     */
    override fun type(youtubeVideoModel: YoutubeVideoModel) {}

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        recyclerView: RecyclerView,
        viewType: Int
    ): BaseViewHolder<*, *, *> {
        val view = layoutInflater.inflate(viewType, recyclerView, false)
        // The video card and section header layouts get their own holders; any other id, the
        // message layout included, gets the template holder.
        return when (viewType) {
            R.layout.xmission_item_card_video -> YoutubeVideoBannerVH(CourseItemBinding.bind(view))
            R.layout.xmission_item_wa_message_section -> SectionViewHolder(TitleDescBinding.bind(view))
            else -> WaMessageTemplateVH(WaMessageBinding.bind(view))
        }
    }

    override fun getItemViewType(fetchStateTypeAdapter: FetchStateTypeAdapter): Int =
        R.layout.xmission_item_wa_message

    /** A topic's header: its summary and description. */
    class SectionViewHolder(val binding: TitleDescBinding) :
        BaseViewHolder<Any?, TitleDescBinding, Any?>(binding) {
        override fun bind(item: Any?, listener: Any?) {
            // This throws ClassCastException unless the item is a WaMessageItem; its summary fills
            // the title view.
            val section = item as WaMessageItem
            binding.title.text = section.summary
            binding.description.text = section.description
        }
    }
}
