package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments to the navArgs delegate of [ProductDetailFragment].
 */
class NavArgsBundleProvider(private val fragment: Fragment) : (() -> Bundle) {
    /**
     * Throws IllegalStateException, naming the fragment, when it has no arguments.
     */
    override fun invoke() = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
