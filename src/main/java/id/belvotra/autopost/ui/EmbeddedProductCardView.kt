/*
 * Inflates the product layout into this card, binds its views once, and lets setProduct fill them
 * and pass taps to a ProductClickListener.
 */
package id.belvotra.autopost.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import id.belvotra.autopost.R
import app.databinding.views.ProductItemBinding
import id.belvotra.toolkit.image.loadImageUrl

public class EmbeddedProductCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : CardView(context, attrs) {
  val binding: ProductItemBinding

  init {
    LayoutInflater.from(context)
      .inflate(R.layout.autopost_view_embedded_product_view, this)
    // Binding works only after the inflate above has attached the layout's views to this card.
    binding = ProductItemBinding.bind(this)
  }

  // Shows the product and reports a tap on the card to clickForwarder.
  public fun setProduct(data: EmbeddedProductData, clickForwarder: ProductClickListener) {
    binding.ivProduct.loadImageUrl(data.image)
    binding.tvProductName.text = data.name
    binding.tvProductSku.text = data.sku
    // Each call replaces the previous click listener, so taps report only the most recently set
    // data.
    setOnClickListener { clickForwarder.onProductClicked(data) }
  }

  public data class EmbeddedProductData(
    val name: String,
    val sku: String,
    val image: String,
    val deeplink: String
  )

  public fun interface ProductClickListener {
    public fun onProductClicked(product: EmbeddedProductData)
  }
}
