package app.productdetail

/**
 * Clicks on the product page's photo and video pages (ProductMediaAdapter); ProductDetailFragment
 * opens the full-screen slider for a photo and tracks a video play.
 */
interface MediaActionListener {
    fun onImageClicked(position: Int, image: String)

    fun onVideoClicked()
}
