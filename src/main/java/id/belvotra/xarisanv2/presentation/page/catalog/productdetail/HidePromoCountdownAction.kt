/*
 * Hides the promo countdown view in the given binding when invoked.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.core.view.isVisible
import bindings.ProductDetailBinding

/**
 * Menyembunyikan promo countdown
 * @param binding [ProductDetailBinding]
 */
class HidePromoCountdownAction(
    private val binding: ProductDetailBinding
): () -> Unit {
    override fun invoke() {
        binding.apply {
            // Setting isVisible to false makes the view GONE, so the countdown also gives up its
            // layout space.
            promoCountdown.isVisible = false
        }
    }

}
