/*
 * Adapts a View click to MediaActionListener, passing the stored image index and URL, with an
 * empty string in place of a null URL.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View
import app.productdetail.MediaActionListener

internal class ProductImageClickListener(
    private val index: Int,
    private val listener: MediaActionListener,
    private val url: String?
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        listener.onImageClicked(index, url ?: "")
    }

}
