/*
 * Shows recommendation media as a horizontally scrolling list. submitMediaList copies each PRODUCT
 * entry with the caller's button-enabled flag and hands the list to a ListAdapter, which diffs it
 * with ProductRecommendationMediaDiffCallback. The adapter maps each entry's type to an integer
 * view type, inflates a matching layout in onCreateViewHolder and fills it in onBindViewHolder,
 * casting the entry's data to the model that type carries. A listener set through setInterface is
 * stored on the adapter and copied into product holders only when they are created, so it should
 * be set before product rows are first built. Types outside the five handled ones get an empty
 * placeholder row.
 */
package id.belvotra.autopost.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ProductRecommendationListener
import app.ui.click.ReviewClickListener
import currency.CurrencyFormatter
import app.databinding.views.MaterialImageCardBinding as ItemFullWidthImageProductRecommendationMediaBinding
import app.databinding.views.ImageCardBinding as ItemImageProductRecommendationMediaBinding
import app.databinding.views.ProductCardBinding as ItemProductDetailProductRecommendationMediaBinding
import app.databinding.views.SliderImageBinding as ItemSimpleImageMediaBinding
import app.databinding.views.EmbeddedProductCardBinding as ItemSimpleProductMediaBinding
import app.databinding.views.FrameBinding as ItemUnsupportedProductRecommendationMediaBinding
import res.FontLoader
import id.belvotra.autopost.R
import app.media.ui.ImageProductRecommendationMediaDataUiModel
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel
import app.media.ui.SimpleProductMediaDataUiModel
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.R.color
import id.belvotra.ui.R.dimen
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.slider.SliderItem
import app.slider.SliderType
import app.click.EdgeTouchInterceptor

/**
 * RecyclerView that sets up its own horizontal layout manager and adapter, so callers feed it
 * through submitMediaList rather than attaching an adapter.
 */
class HorizontalProductRecommendationMediaListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Single adapter owned by this view. Because this private property is named adapter, it
     * shadows RecyclerView's adapter property, which is why the code writes this.adapter and
     * setAdapter.
     */
    private val adapter = HorizontalProductRecommendationMediaAdapter()

    init {
        // reverseLayout is false, so position 0 sits at the start edge and items run forward from
        // there.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setAdapter(this.adapter)
        // Registers the edge touch interceptor on this list
        addOnItemTouchListener(EdgeTouchInterceptor())
    }

    // Product detail items are rebuilt with the given button action state
    fun submitMediaList(data: List<ProductRecommendationMediaUiModel>, isButtonActionEnabled: Boolean) {
        val modifiedData = data.map {
            when(it.type) {
                ProductRecommendationMediaUiModel.Type.PRODUCT -> {
                    // Assumes every PRODUCT entry carries a
                    // ProductDetailProductRecommendationMediaDataUiModel; any other data type
                    // throws ClassCastException here.
                    val postData = it.data as ProductDetailProductRecommendationMediaDataUiModel
                    // A fresh wrapper and data object are built, leaving the caller's objects
                    // unchanged. Every field is copied over except isButtonActionEnabled, which
                    // takes the argument. Non-PRODUCT entries pass through as the same objects.
                    ProductRecommendationMediaUiModel(
                        it.type,
                        ProductDetailProductRecommendationMediaDataUiModel(
                            name = postData.name,
                            sku = postData.sku,
                            image = postData.image,
                            url = postData.url,
                            price = postData.price,
                            isPromotion = postData.isPromotion,
                            discountPrice = postData.discountPrice,
                            discountPercentage = postData.discountPercentage,
                            isButtonActionEnabled = isButtonActionEnabled,
                            detailSectionImageBackgroundUrl = postData.detailSectionImageBackgroundUrl
                        )
                    )
                }
                else -> it
            }
        }
        // ListAdapter ignores a submission that is the same list instance as its current one, so
        // it is handed a separate copy.
        this.adapter.submitList(modifiedData.toList())
    }

    fun setInterface(i: ProductRecommendationListener) {
        this.adapter.setInterface(i)
    }

    class HorizontalProductRecommendationMediaAdapter : ListAdapter<ProductRecommendationMediaUiModel, RecyclerView.ViewHolder>(
        ProductRecommendationMediaDiffCallback()
    ) {

        /**
         * Read only when a product holder is created. While it is null, clicks on the product
         * button do nothing.
         */
        var listener: ProductRecommendationListener? = null

        fun setInterface(i: ProductRecommendationListener) {
            this.listener = i
        }

        /**
         * These codes must match the when branches in onCreateViewHolder and onBindViewHolder, so
         * a number changed here has to change in both. Any other type yields -1, which produces an
         * UnsupportedViewHolder that is never filled.
         */
        override fun getItemViewType(position: Int): Int {
            return when(getItem(position).type) {
                ProductRecommendationMediaUiModel.Type.IMAGE -> 0
                ProductRecommendationMediaUiModel.Type.PRODUCT -> 1
                ProductRecommendationMediaUiModel.Type.SIMPLE_PRODUCT -> 2
                ProductRecommendationMediaUiModel.Type.COMMUNITY_PROFILE -> 3
                ProductRecommendationMediaUiModel.Type.FULL_WIDTH_IMAGE -> 4
                else -> -1
            }
        }

        /**
         * Every branch inflates with attachToRoot false, because RecyclerView attaches the item
         * view itself, then wraps the view in its binding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType) {
                0 -> ImageViewHolder(
                    ItemImageProductRecommendationMediaBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.autopost_item_image_product_recommendation_media, parent, false)
                    )
                )
                // The listener is captured now, so product holders built before setInterface keep
                // a null listener.
                1 -> ViewHolderProductType(
                    ItemProductDetailProductRecommendationMediaBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.autopost_item_product_detail_product_recommendation_media, parent, false)
                    ),
                    listener
                )
                2 -> SimpleProductViewHolder(
                    ItemSimpleProductMediaBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.autopost_item_simple_product_media, parent, false)
                    )
                )
                3 -> SimpleImageViewHolder(
                    ItemSimpleImageMediaBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.autopost_item_simple_image_media, parent, false)
                    )
                )
                4 -> FullWidthImageViewHolder(
                    ItemFullWidthImageProductRecommendationMediaBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.autopost_item_full_width_image_product_recommendation_media, parent, false)
                    )
                )
                else -> UnsupportedViewHolder(
                    ItemUnsupportedProductRecommendationMediaBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.autopost_item_unsupported_product_recommendation_media, parent, false)
                    )
                )
            }
        }

        /**
         * Dispatches on holder.itemViewType, so each cast matches the holder class created for
         * that code. View type -1 has no branch, and its holder stays as inflated.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when(holder.itemViewType) {
                0 -> {
                    val holder = holder as ImageViewHolder
                    val entry = getItem(position)
                    // Precondition: IMAGE entries carry
                    // ImageProductRecommendationMediaDataUiModel, or the cast throws.
                    val data = entry.data as ImageProductRecommendationMediaDataUiModel

                    holder.binding.imageView.loadImageUrl(data.highlightImage)
                    // The _248sdp height is applied on every bind. Reassigning layoutParams,
                    // rather than only mutating them, makes the view request a new layout.
                    holder.binding.root.layoutParams =
                        (holder.binding.root.layoutParams as RecyclerView.LayoutParams)
                            .apply {
                                height = holder.binding.root.resources
                                    .getDimensionPixelSize(dimen._248sdp)
                            }
                }
                1 -> {
                    val holder = holder as ViewHolderProductType
                    val entry = getItem(position)
                    val data = entry.data as ProductDetailProductRecommendationMediaDataUiModel

                    holder.binding.apply {
                        val resources = root.context.resources
                        imageViewProduct.loadImageUrl(data.image)
                        textViewProductName.text = data.name
                        // Example: with isPromotion true, discountPercentage 20, price 150000 and
                        // discountPrice 120000, the row shows "20%", the formatted 150000 struck
                        // through, and the formatted 120000 as the actual price.
                        if(data.isPromotion) {
                            textViewDiscountPercentage.text = "${data.discountPercentage}%"
                            textViewDefaultPrice.text = CurrencyFormatter.format(data.price.toLong())
                            textViewProductActualPrice.text = CurrencyFormatter.format(data.discountPrice.toLong())
                            textViewDiscountPercentage.visibility = View.VISIBLE
                            textViewDefaultPrice.visibility = View.VISIBLE
                            textViewDefaultPrice.paintFlags = textViewDefaultPrice.paintFlags or
                                    Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        else {
                            // Holders are reused, so this branch hides the percentage and
                            // default-price views that an earlier promoted item may have made
                            // visible.
                            textViewProductActualPrice.text = CurrencyFormatter.format(data.price.toLong())
                            textViewDiscountPercentage.visibility = View.GONE
                            textViewDefaultPrice.visibility = View.GONE
                        }
                        buttonAction.isEnabled = data.isButtonActionEnabled
                        // A new listener with a 600 ms debounce is attached on every bind. It
                        // captures this row's data and replaces the listener left by the holder's
                        // previous item.
                        buttonAction.setOnClickListener(DebouncedClickListener(600L) { holder.listener?.onProductDetailClicked(data) })
                        buttonAction.setTextColor(
                            FontLoader.getColor(resources, color.button_outline_color_text)
                        )
                        detailSectionBackground.loadImageUrl(data.detailSectionImageBackgroundUrl)
                        root.layoutParams =
                            (root.layoutParams as RecyclerView.LayoutParams)
                                .apply {
                                    height = root.resources
                                        .getDimensionPixelSize(dimen._248sdp)
                                }
                        buttonAction.visibility = View.VISIBLE
                        // Both branches set the root listener explicitly, so a reused holder never
                        // keeps the previous item's card click. Only rows whose button is disabled
                        // make the whole card clickable.
                        if(!data.isButtonActionEnabled) {
                            root.setOnClickListener(ReviewClickListener(0, holder, data))
                            root.isClickable = true
                        }
                        else {
                            root.setOnClickListener(null)
                            root.isClickable = false
                        }
                    }
                }
                2 -> {
                    val holder = holder as SimpleProductViewHolder
                    val entry = getItem(position)
                    val data = entry.data as SimpleProductMediaDataUiModel

                    // Only name, sku, image and url are passed to the card; url becomes its
                    // deeplink, and the price fields are not used.
                    holder.binding.card.setProduct(
                        data = EmbeddedProductCardView.EmbeddedProductData(
                            name = data.name,
                            sku = data.sku,
                            image = data.image,
                            deeplink = data.url
                        ),
                        clickForwarder = HorizontalMediaItemClickForwarder(this)
                    )
                }
                // COMMUNITY_PROFILE entries land here. getPreviewText serves as both the slider
                // item id and the image url.
                3 -> {
                    val holder = holder as SimpleImageViewHolder
                    val entry = getItem(position)

                    holder.binding.sliderImage.apply {
                        // Cleared before adding, so a reused holder does not keep the previous
                        // entry's slide next to this one.
                        clearSliders()
                        addSliderItem(
                            SliderItem(
                                id = entry.getPreviewText(),
                                sliderType = SliderType.ImageUrlType(
                                    url = entry.getPreviewText(),
                                    scaleType = ImageView.ScaleType.CENTER_INSIDE,
                                    onClickListener = null,
                                    maintainAspectRatio = true
                                )
                            )
                        )
                        pauseAutoScroll()
                        updateSliders()
                    }
                }
                // FULL_WIDTH_IMAGE entries load getPreviewText as the image url, without touching
                // the row height.
                4 -> {
                    val holder = holder as FullWidthImageViewHolder
                    val entry = getItem(position)

                    holder.binding.imageView.loadImageUrl(entry.getPreviewText())
                }
            }
        }


        inner class ImageViewHolder(val binding: ItemImageProductRecommendationMediaBinding): RecyclerView.ViewHolder(binding.root)

        /**
         * Holds the listener passed at creation, and the button click reads it from here. Later
         * setInterface calls do not reach holders that already exist.
         */
        inner class ViewHolderProductType(
            val binding: ItemProductDetailProductRecommendationMediaBinding,
            val listener: ProductRecommendationListener?
        ) : RecyclerView.ViewHolder(binding.root)

        inner class SimpleProductViewHolder(val binding: ItemSimpleProductMediaBinding): RecyclerView.ViewHolder(binding.root)

        inner class SimpleImageViewHolder(val binding: ItemSimpleImageMediaBinding): RecyclerView.ViewHolder(binding.root)

        inner class FullWidthImageViewHolder(val binding: ItemFullWidthImageProductRecommendationMediaBinding): RecyclerView.ViewHolder(binding.root)

        /**
         * The binding is not stored, because onBindViewHolder has no branch for this holder.
         */
        inner class UnsupportedViewHolder(binding: ItemUnsupportedProductRecommendationMediaBinding): RecyclerView.ViewHolder(binding.root)

    }

}
