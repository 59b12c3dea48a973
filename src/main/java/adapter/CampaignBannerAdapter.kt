/*
 * Renders a campaign's content as a list of mixed rows. Each ContentBody's resourceType string
 * picks one of five view types, onCreateViewHolder inflates the matching layout into a
 * binding-backed holder, and onBindViewHolder hands that holder the item at the same position. All
 * three data callbacks read campaignItems, so it must be assigned before the adapter is attached.
 * Image rows load from imageUrl, title, description and subtitle rows show text, and list rows
 * render textList as bulleted HTML.
 */
package adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import id.belvotra.campaign.galdevio.R
import id.belvotra.campaign.galdevio.domain.models.ContentBody
import id.belvotra.toolkit.image.loadImageUrl

import app.galdevio.binding.ContentDescriptionBinding
import app.galdevio.binding.ContentImageBinding
import app.galdevio.binding.ContentListBinding
import app.galdevio.binding.ContentSubtitleBinding
import app.galdevio.binding.ContentTitleBinding

class CampaignBannerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * This must be set before RecyclerView first calls getItemCount, because reading it earlier
   * throws UninitializedPropertyAccessException. Assigning a new list is a plain field write and
   * does not notify the adapter, so callers have to trigger the refresh themselves.
   */
  lateinit var campaignItems: List<ContentBody>

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // The else branch also covers VIEW_HOLDER_LIST, so any view type outside 0 to 3 gets a list
    // row.
    return when (viewType) {
      VIEW_HOLDER_IMAGE ->
        ImageViewHolder(
          ContentImageBinding.bind(
            inflater.inflate(R.layout.campaign_galdevio_item_campaign_image, parent, false)
          )
        )
      VIEW_HOLDER_TITLE ->
        TitleViewHolder(
          ContentTitleBinding.bind(
            inflater.inflate(R.layout.campaign_galdevio_item_campaign_title, parent, false)
          )
        )
      VIEW_HOLDER_DESCRIPTION ->
        DescriptionViewHolder(
          ContentDescriptionBinding.bind(
            inflater.inflate(
              R.layout.campaign_galdevio_item_campaign_description,
              parent,
              false
            )
          )
        )
      VIEW_HOLDER_SUBTITLE ->
        SubtitleViewHolder(
          ContentSubtitleBinding.bind(
            inflater.inflate(R.layout.campaign_galdevio_item_campaign_subtitle, parent, false)
          )
        )
      else ->
        TextViewHolder(
          ContentListBinding.bind(
            inflater.inflate(R.layout.campaign_galdevio_item_campaign_list, parent, false)
          )
        )
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // This dispatches on the holder's own view type, which RecyclerView took from getItemViewType
    // when the holder was created, so each cast matches the holder built in onCreateViewHolder. A
    // type other than 0 to 4 would bind nothing, but getItemViewType never returns one.
    when (holder.itemViewType) {
      VIEW_HOLDER_IMAGE ->
        (holder as ImageViewHolder).bind(campaignItems[position])
      VIEW_HOLDER_TITLE ->
        (holder as TitleViewHolder).bind(campaignItems[position])
      VIEW_HOLDER_DESCRIPTION ->
        (holder as DescriptionViewHolder).bind(campaignItems[position])
      VIEW_HOLDER_SUBTITLE ->
        (holder as SubtitleViewHolder).bind(campaignItems[position])
      VIEW_HOLDER_LIST ->
        (holder as TextViewHolder).bind(campaignItems[position])
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Matching is exact and case-sensitive. Any other string, for example "video" or "Title",
    // falls back to VIEW_HOLDER_LIST and is shown as a bulleted list built from textList.
    return when (campaignItems[position].resourceType) {
      "image" ->
        VIEW_HOLDER_IMAGE
      "title" ->
        VIEW_HOLDER_TITLE
      "description" ->
        VIEW_HOLDER_DESCRIPTION
      "subtitle" ->
        VIEW_HOLDER_SUBTITLE
      else ->
        VIEW_HOLDER_LIST
    }
  }

  override fun getItemCount(): Int {
    return campaignItems.size
  }

  class ImageViewHolder(val binding: ContentImageBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(contentBody: ContentBody) {
      contentBody.apply {
        // Only imageUrl is used, so the text and textList of an image item are ignored.
        binding.image.loadImageUrl(imageUrl)
      }
    }
  }

  class TitleViewHolder(val binding: ContentTitleBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * The title, description and subtitle holders all show the plain text field and differ only in
     * their layout.
     */
    fun bind(contentBody: ContentBody) {
      contentBody.apply {
        binding.title.text = text
      }
    }
  }

  class DescriptionViewHolder(val binding: ContentDescriptionBinding):
    RecyclerView.ViewHolder(binding.root) {
    fun bind(contentBody: ContentBody) {
      contentBody.apply {
        binding.description.text = text
      }
    }
  }

  class SubtitleViewHolder(val binding: ContentSubtitleBinding):
    RecyclerView.ViewHolder(binding.root) {
    fun bind(contentBody: ContentBody) {
      contentBody.apply {
        binding.subtitle.text = text
      }
    }
  }

  class TextViewHolder(val binding: ContentListBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(contentBody: ContentBody) {
      contentBody.apply {
        // Example: ["a", "b"] becomes "&#8226; &ensp;a<br/> &#8226; &ensp;b", with a bullet and an
        // en space before each item and one item per line. An empty list still yields a single
        // lone bullet.
        val bulletedListForHtml = textList?.joinToString(
          prefix = "&#8226; &ensp;",
          separator = "<br/> &#8226; &ensp;"
        )
        // A null textList becomes an empty string, which leaves the row blank instead of showing a
        // bullet. fromHtml turns the bullet and en-space entities and the line breaks into styled
        // text.
        binding.listText.text = Html.fromHtml(bulletedListForHtml.orEmpty())
      }
    }
  }

  /**
   * RecyclerView pools holders by these view-type keys, so they must stay distinct. Their order in
   * the declaration has no effect.
   */
  companion object {
    const val VIEW_HOLDER_LIST = 4
    const val VIEW_HOLDER_IMAGE = 0
    const val VIEW_HOLDER_TITLE = 1
    const val VIEW_HOLDER_DESCRIPTION = 2
    const val VIEW_HOLDER_SUBTITLE = 3
  }
}
