/*
 * Inflates the product detail layout and returns its binding.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.ProductDetailBinding
import com.ixtefen.ruma.xarisanv2.R

/**
 * Binding Inflater
 *
 */
object ProductDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ProductDetailBinding {

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ProductDetailBinding {
        // Passing the parent with attach false still lets it supply layout params; attaching
        // happens below.
        val root: View = inflater.inflate(R.layout.xarisanv2_fragment_product_detail, viewGroup, false)

        if (attachToRoot) {
            // A null parent with attachToRoot true throws here, so callers asking to attach must
            // pass a parent.
            viewGroup!!.addView(root)
        }

        return ProductDetailBinding.bind(root)
    }
}
