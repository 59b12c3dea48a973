/*
 * Forwards a product click from an embedded product card to the adapter's listener, and does
 * nothing when that listener is null.
 */
package id.belvotra.autopost.ui

class HorizontalMediaItemClickForwarder(
    val listView: HorizontalProductRecommendationMediaListView.HorizontalProductRecommendationMediaAdapter
) : EmbeddedProductCardView.ProductClickListener {
    override fun onProductClicked(data: EmbeddedProductCardView.EmbeddedProductData) {
        listView.listener?.onEmbeddedProductClick(data)
    }
}
