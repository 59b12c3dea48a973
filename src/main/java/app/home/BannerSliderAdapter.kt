/*
 * Feeds campaign banners to an auto image slider: the page count and each bound page come from
 * bannerSliderItems, each page loads its image URL with Glide, and each page gets a
 * BannerClickListener for its position that calls back into homePostHost.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import analytics2.AnalyticsTracker
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter
import id.belvotra.analytic.model.Event
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.social.R

class BannerSliderAdapter(val belvotraEventAnalytics: AnalyticsTracker) : SliderViewAdapter<BannerSliderAdapter.BannerViewHolder>() {

	var bannerSliderItems = ArrayList<CampaignItem>()
	/**
	 * This must be assigned before any banner is tapped, because BannerClickListener reads it on
	 * click, and reading a lateinit property while it is unset throws.
	 */
	lateinit var homePostHost: HomeView

	/**
	 * Reports which campaign banners the home slider received.
	 */
	fun tractEventBannerLoaded(items: List<CampaignItem>) {
		// Sends one event whose campaign_ids value joins the item ids with commas, so ids 7 and 9
		// give "7,9".
		belvotraEventAnalytics.trackEvent(
			Event("HomepageBannerLoaded", mapOf("campaign_ids" to items.joinToString(",") { it.id }))
		)
	}

	override fun getCount(): Int {
		return bannerSliderItems.size
	}

	override fun onBindViewHolder(viewHolder: BannerViewHolder?, position: Int) {
		val sliderItem = bannerSliderItems[position]
		// The banner drawable is shown while Glide loads the image.
		viewHolder!!.imageView?.let { Glide.with(viewHolder.itemView).load(sliderItem.bannerImageUrl).placeholder(R.drawable.banner).into(it) }
		viewHolder.itemView?.setOnClickListener(BannerClickListener(this, position))
	}

	override fun onCreateViewHolder(parent: ViewGroup): BannerViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.image_slider_layout_item, null)
		return BannerViewHolder(view)
	}

	inner class BannerViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
		val imageView: ImageView

		init {
			imageView = itemView.findViewById(R.id.iv_auto_image_slider)
		}
	}

}
