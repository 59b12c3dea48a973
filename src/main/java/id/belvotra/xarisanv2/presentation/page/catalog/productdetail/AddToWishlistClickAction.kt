/*
 * Click handler that, once product detail has loaded, saves the sku to the local wishlist, shows a
 * one-button confirmation dialog with title, subtitle and image, and sends a PDPAddWishlist event.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View
import com.ixtefen.ruma.xarisanv2.R
import res.FontLoader
import app.dialog.BelvotraAlertDialog as ImageAlertDialog
import id.belvotra.analytic.model.Event
import app.productdetail.DialogDismissListener
import app.logging.ViewUtils
import app.garvero.model.UiResult

/**
 * Tambah dalam keinginan klik action
 *
 */
internal class AddToWishlistClickAction(private val fragment: ProductDetailFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val state = fragment.viewModel.productDetailState.value
        // Any other state, such as loading or error, makes the click do nothing: no save, no
        // dialog and no event.
        if (state is UiResult.Success.ProductDetailResult) {
            val viewModel = fragment.viewModel
            viewModel.addProductToLocalStorageWishList(fragment.sku)

            val context = fragment.requireContext()
            val alert = ImageAlertDialog(context, false)

            val titleText = fragment.getString(R.string.xarisanv2_wishlist_saved_title)
            alert.setTitleText(titleText)

            // The card colour comes from the shared resource module's R, not this feature's R.
            alert.setCardColor(com.ixtefen.ruma.R.color.white_base)

            val subtitleText = fragment.getString(R.string.xarisanv2_wishlist_saved_subtitle)
            alert.setSubtitle(subtitleText)

            val production = FontLoader.DrawableLoader;
            val resources = fragment.resources;
            val drawable = production.getDrawable(
                resources,
                R.drawable.product_wishlist_added,
                null
            );
            alert.setImage(drawable)

            val okText = fragment.getString(com.ixtefen.ruma.R.string.ok)
            alert.setActionText(okText)

            // The OK action's listener is built around this same alert instance.
            alert.setActionClickListener(DialogDismissListener(alert));

            // Hiding the negative button leaves OK as the only choice in the dialog.
            ViewUtils.setVisible(alert.negativeButton, false);
            alert.showDialog()

            // The product id comes from the Success state read when the click began, alongside the
            // fragment's sku.
            fragment.eventTracker.trackEvent(
                Event(
                    "PDPAddWishlist",
                    eventProperties = mapOf(
                        "product_id" to state.product.id,
                        "sku" to fragment.sku
                    )
                )
            )
        }
    }
}
