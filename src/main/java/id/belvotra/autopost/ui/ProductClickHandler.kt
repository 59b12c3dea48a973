/*
 * Handles a product tap. A supplied listener receives the product. Without one, the product's
 * deeplink is parsed into an intent and passed to DeepLinkHandler along with an OpenProductIntent
 * for that intent.
 */
package id.belvotra.autopost.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import id.belvotra.navigation.DeepLinkHandler

internal class ProductClickHandler(
  private val listener: EmbeddedProductCardView.ProductClickListener?,
  private val product: EmbeddedProductCardView.EmbeddedProductData,
  private val context: Context
) : (View) -> Unit {
  override fun invoke(view: View) {
    if (listener != null) {
      listener.onProductClicked(product)
    } else {
      val intent = Intent()
      intent.data = Uri.parse(product.deeplink)
      try {
        // An ActivityNotFoundException from this call is caught and ignored, so invoke returns
        // normally.
        DeepLinkHandler.handleIntent(intent, context, OpenProductIntent(context, intent))
      } catch (_: ActivityNotFoundException) {
      }
    }
  }
}
